/*
 * Shows the current time in a chosen zone as the toolbar subtitle, in the short localized time
 * format.
 */
package com.lanrarel.simpleweather.controls

import android.content.Context
import android.util.AttributeSet
import android.widget.Toolbar
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/** A toolbar whose subtitle is the time at the location's time zone. */
open class ClockToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    Toolbar(context, attrs) {
    private var zoneId: ZoneId? = null

    /**
     * The subtitle is computed once per call and does not tick. A null zone clears it, and an
     * unknown zone id makes ZoneId.of throw.
     */
    fun setTimeZone(timeZone: String?) {
        zoneId = timeZone?.let { ZoneId.of(it) }
        subtitle = zoneId?.let { ZonedDateTime.now(it).format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)) }
    }
}
