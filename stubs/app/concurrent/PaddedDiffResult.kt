// Stands in for androidx.paging's PlaceholderPaddedDiffResult: the diff and whether the lists overlap.
package app.concurrent

import androidx.recyclerview.widget.DiffUtil

class PaddedDiffResult(val diff: DiffUtil.DiffResult, val hasOverlap: Boolean)
