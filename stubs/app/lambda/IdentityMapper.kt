// Stands in for androidx.paging's empty cached page event lambda.
package app.lambda

object IdentityMapper : () -> Any? {
    override fun invoke(): Any? = null
}
