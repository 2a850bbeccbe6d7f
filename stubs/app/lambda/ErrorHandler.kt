// Stands in for androidx.paging's cached page event lambda of a PagingData: none is cached here.
package app.lambda

class ErrorHandler(val target: Any, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = null
}
