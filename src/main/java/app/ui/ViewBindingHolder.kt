package app.ui

/** The view binding an adapter keeps for the screen it serves. */
interface ViewBindingHolder
