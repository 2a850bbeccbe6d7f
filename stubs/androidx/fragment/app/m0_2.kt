// Stands in for an AndroidX Fragment class under its obfuscated name (only the type is used).
package androidx.fragment.app

open class m0_2
