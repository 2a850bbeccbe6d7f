/*
 * Holds one radar frame, keyed by its ISO instant timestamp string.
 */
package app.radar

internal data class RadarFrame(val timestamp: String)
