// The Realtime Database's Node (stood in by snapshot.Node) under the name the merged tree visitor uses.
package snapshot

typealias DataNode = Node
