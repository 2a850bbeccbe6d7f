// Stands in for Glide's Resource: the object it holds.
package common

interface Resource {
    fun get(): Any
}
