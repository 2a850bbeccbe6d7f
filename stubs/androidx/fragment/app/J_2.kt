// Stands in for AndroidX Fragment's Fragment under its obfuscated name.
package androidx.fragment.app

typealias J_2 = Fragment
