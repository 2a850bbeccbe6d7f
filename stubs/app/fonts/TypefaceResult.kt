// Stands in for AndroidX Core's font TypefaceResult: the typeface, or a failure code.
package app.fonts

import android.graphics.Typeface

class TypefaceResult(val typeface: Typeface?, val result: Int)
