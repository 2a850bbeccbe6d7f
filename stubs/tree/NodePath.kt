// The Realtime Database's Path (stood in by core.Path) under the name the merged tree visitor uses.
package tree

typealias NodePath = core.Path
