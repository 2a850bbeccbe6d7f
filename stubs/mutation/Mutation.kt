// Stands in for Firestore's Mutation: the document it changes.
package mutation

import model.DocKey

open class Mutation(val key: DocKey)
