package app.graph

import chart.DataPoint

/**
 * What the bar graph panel shows: one bar for each entry, its value's text above it and its label below, with the summary
 * line written under it.
 */
class BarGraphData(val entries: List<DataPoint> = emptyList()) {
    var summary: String? = null
}
