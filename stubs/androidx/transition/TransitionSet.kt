// Stands in for androidx.transition's TransitionSet (transition, an AAR): the platform's TransitionSet.
package androidx.transition

typealias TransitionSet = android.transition.TransitionSet
