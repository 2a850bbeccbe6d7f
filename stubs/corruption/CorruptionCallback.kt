// Stands in for DataStore's CorruptionHandler: the data to use in place of a corrupt file.
package corruption

import androidx.datastore.core.CorruptionException

interface CorruptionCallback {
    fun handleCorruption(corruptionException: CorruptionException): Any?
}
