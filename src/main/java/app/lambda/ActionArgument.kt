package app.lambda

/** The value a [DispatchLambda] of kind 0 hands to its [ActionTarget]. */
class ActionArgument
