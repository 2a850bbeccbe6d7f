// Joins AndroidX Core's WindowInsetsCompat to the platform's WindowInsets.
package insets

typealias WindowInsetsState = android.view.WindowInsets
