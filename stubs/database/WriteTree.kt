// Stands in for the Realtime Database's WriteTree: its visible writes.
package database

interface WriteTree {
    val visibleWrites: MergedWrite
}
