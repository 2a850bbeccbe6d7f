// Stands in for ICU's SingleUnitImpl: a unit with its identifier.
package conversion

class SingleUnit(private val id: String) {
    fun identifier(): String = id
}
