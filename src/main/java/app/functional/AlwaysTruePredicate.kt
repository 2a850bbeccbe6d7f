/*
 * A predicate that accepts every value, null included, shared through one companion instance.
 */
package app.functional

class AlwaysTruePredicate : (Any?) -> Boolean {
    companion object {
        val ALWAYS_TRUE = AlwaysTruePredicate()
    }

    override fun invoke(p1: Any?): Boolean {
        return true
    }

}
