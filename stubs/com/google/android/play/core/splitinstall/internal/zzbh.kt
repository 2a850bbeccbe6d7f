// Stands in for Play Core's failure that carries the suppressed errors of a split-install step.
package com.google.android.play.core.splitinstall.internal

class zzbh(message: String) : Exception(message)
