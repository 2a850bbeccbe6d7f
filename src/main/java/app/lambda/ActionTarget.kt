package app.lambda

/** Something that takes an [ActionArgument] handed on by a [DispatchLambda] of kind 0. */
interface ActionTarget {
    fun handle(argument: ActionArgument)
}
