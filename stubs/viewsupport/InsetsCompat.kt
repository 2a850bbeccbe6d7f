// androidx.core's WindowInsetsCompat (stood in by W.r0_2) under the name the merged insets listener uses.
package viewsupport

typealias InsetsCompat = W.r0_2
