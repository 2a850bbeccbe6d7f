// Stands in for androidx.core's TextDirectionHeuristicsCompat.TextDirectionAlgorithm.
package bidi

interface DirectionAlgorithm
