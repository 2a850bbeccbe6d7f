// Stands in for Firestore's row consumer that removes old targets, counting them.
package localstore

class TargetRemover(val targetCache: Any, val targets: Any?, val removed: IntArray, val kind: Int)
