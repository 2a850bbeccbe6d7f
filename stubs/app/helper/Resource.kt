// Stands in for Glide's Resource: the value it holds, and its release.
package app.helper

interface Resource {
    fun get(): Any

    fun recycle()
}
