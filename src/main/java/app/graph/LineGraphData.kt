package app.graph

/** The chart data the bindings name app.graph.LineGraphData. */
typealias LineGraphData = chart.LineGraphData
