// Stands in for Firestore's PatchMutation: a mutation that changes some fields of a stored document.
package mutation

import model.DocKey

class PatchMutation(key: DocKey) : Mutation(key)
