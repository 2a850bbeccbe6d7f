// Stands in for Play Core's runtime failure of a reflective split-install step.
package com.google.android.play.core.splitinstall.internal

class zzbl(message: String, cause: Throwable?) : RuntimeException(message, cause)
