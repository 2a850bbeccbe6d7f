// Stands in for the Realtime Database's UserWriteRecord: its id and path.
package sync

class PendingWrite(val writeId: Long, val path: NodePath)
