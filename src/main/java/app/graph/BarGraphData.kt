package app.graph

/**
 * What the bar graph panel shows, with the summary line written under it.
 */
class BarGraphData {
    var summary: String? = null
}
