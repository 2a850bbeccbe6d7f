// Stands in for Firestore's Query: its core query and its database.
package query

import com.google.firebase.firestore.FirebaseFirestore

class DocumentQuery(val coreQuery: Any?, val firestore: FirebaseFirestore)
