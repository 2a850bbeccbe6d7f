// Stands in for the Realtime Database's DatabaseReference: its path.
package events

import sync.NodePath

class SnapshotSource(val path: NodePath)
