// Stands in for RecyclerView's isolated view-type lookup (ConcatAdapter): its storage, its two mappings and its wrapper.
package adapters

import android.util.SparseIntArray
import androidx.recyclerview.widget.NestedAdapterWrapper
import androidx.recyclerview.widget.ViewTypeStorage

class ViewTypeLookupImpl : ViewTypeStorage.ViewTypeLookup {
    var storage: ViewTypeStorage? = null
    var localToGlobalMapping: SparseIntArray? = null
    var globalToLocalMapping: SparseIntArray? = null
    var wrapper: NestedAdapterWrapper? = null
}
