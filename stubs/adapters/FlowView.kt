// Stands in for androidx.paging's read-only view of a state flow.
package adapters

import flows.MutableState

class FlowView(val state: MutableState, val kind: Int)
