// Stands in for Firestore's MutationResult: the version and the server transform results of a write.
package write

import model.SnapshotVersion

class MutationResult(val version: SnapshotVersion, val transformResults: List<Any?>)
