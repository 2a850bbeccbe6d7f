// Stands in for the Realtime Database's Index: the order of a node's children.
package snapshot

interface Index
