// Stands in for Firestore's row consumer that collects orphaned documents, counting them.
package localstore

import model.DocPath

class OrphanCollector(val delegate: Any, val removed: IntArray, val keys: ArrayList<Any?>, val lastPath: Array<DocPath>)
