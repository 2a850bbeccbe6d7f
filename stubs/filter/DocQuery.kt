// Stands in for Firestore's Query: whether a document matches.
package filter

import model.MutableDoc

fun interface DocQuery {
    fun matches(document: MutableDoc): Boolean
}
