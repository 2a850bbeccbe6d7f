package app.lambda

/** Something that takes a [LinkedKeyPool] handed on by a [DispatchLambda] of kind 0. */
interface ActionTarget {
    fun handle(pool: LinkedKeyPool)
}
