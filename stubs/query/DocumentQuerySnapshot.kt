// Stands in for Firestore's QuerySnapshot: a query, its view snapshot and its database.
package query

import com.google.firebase.firestore.FirebaseFirestore
import core.ViewSnapshot

class DocumentQuerySnapshot(val query: DocumentQuery, val snapshot: ViewSnapshot, val firestore: FirebaseFirestore)
