package radar

/** One radar image: the tile host, its time (seconds) and its path. */
data class RadarFrame(val host: String?, val time: Long, val path: String?)
