// The Realtime Database's CompoundWrite (stood in by core.CompoundWrite) under the name the merged tree visitor uses.
package tree

typealias CompoundUpdate = core.CompoundWrite
