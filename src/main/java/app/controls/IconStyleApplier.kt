package app.controls

import com.lanrarel.common.controls.IconControl

/** Styles an icon view for its icon pack. */
interface IconStyleApplier {
    fun applyIconStyle(view: IconControl)
}
