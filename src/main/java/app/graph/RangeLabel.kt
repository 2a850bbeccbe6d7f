package app.graph

/** The value label the bindings name app.graph.RangeLabel. */
typealias RangeLabel = chart.RangeLabel
