// Stands in for RecyclerView's isolated view-type lookup (ConcatAdapter): its storage, its two mappings and its wrapper.
package adapters

import android.util.SparseIntArray
import androidx.recyclerview.widget.V0_2
import androidx.recyclerview.widget.W0_2
import androidx.recyclerview.widget.a0_2

class ViewTypeLookupImpl : V0_2 {
    var storage: W0_2? = null
    var localToGlobalMapping: SparseIntArray? = null
    var globalToLocalMapping: SparseIntArray? = null
    var wrapper: a0_2? = null
}
