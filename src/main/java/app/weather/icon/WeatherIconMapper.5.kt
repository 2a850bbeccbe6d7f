package app.weather.icon

class WeatherIconMapper(
    val variant: Int
) : BaseWeatherIconMapper() {
    /**
     * Night icons apply to variants 2, 3 and 4 only. Every other value, including negatives and
     * anything above 4, gives false, so a new variant shows day icons until it gets its own arm.
     */
    override fun usesNightIcons(): Boolean = when (variant) {
        // Variants 0 and 1 give the same result as the else branch, so a value outside 0..4
        // behaves like these two.
        0 -> false
        1 -> false
        // Adding another night variant means adding it next to 2, 3 and 4 here.
        2 -> true
        3 -> true
        4 -> true
        else -> false
    }

    // Maps a weather font glyph name to a drawable resource id; unknown names get the fallback drawable.
    private fun iconResourceFor(icon: String): Int = when (icon) {
        "\uf0b5-storm", "\uf006", "\uf06a", "\uf0b2", "\uf0b4", "\uf0b5", "\uf017", "\uf026",
        "\uf068" -> 2131232141
        "\uf00c-neutral", "\uf013" -> 2131232108
        "\uf01b-tstorms", "\uf01b" -> 2131232145
        "\uf072-neutral" -> 2131232155
        "\uf000", "\uf001" -> 2131232164
        "\uf002", "\uf00c", "\uf07d", "\uf00c-pc" -> 2131232110
        "\uf003" -> 2131232119
        "\uf004" -> 2131232121
        "\uf005", "\uf00e", "\uf010" -> 2131232158
        "\uf007" -> 2131232124
        "\uf008", "\uf009" -> 2131232142
        "\uf00a", "\uf06b" -> 2131232146
        "\uf00b", "\uf01c", "\uf02b" -> 2131232113
        "\uf00d", "\uf072", "\uf00d-uv", "\uf00d-uv1", "\uf00d-uv2", "\uf00d-uv3", "\uf00d-uv4",
        "\uf00d-uv5", "\uf00d-uv6", "\uf00d-uv7", "\uf00d-uv8", "\uf00d-uv9", "\uf00d-uv10",
        "\uf00d-uv11" -> 2131232151
        "\uf03c" -> 2131232111
        "\uf041" -> 2131232107
        "\uf04a", "\uf014" -> 2131232118
        "\uf04e" -> 2131232117
        "\uf058" -> 2131232262
        "\uf06d", "\uf02a" -> 2131232148
        "\uf073" -> 2131232274
        "\uf074" -> 2131232326
        "\uf076" -> 2131232150
        "\uf078" -> 2131232114
        "\uf079" -> 2131232227
        "\uf07a" -> 2131232116
        "\uf07b" -> 2131232430
        "\uf07c" -> 2131232267
        "\uf07e", "\uf081", "\uf086", "\uf00c-nt" -> 2131232139
        "\uf082" -> 2131232321
        "\uf084" -> 2131232161
        "\uf085", "\uf0c4" -> 2131232168
        "\uf095", "\uf0eb" -> 2131232132
        "\uf098", "\uf0d2" -> 2131232135
        "\uf09c", "\uf0d6" -> 2131232129
        "\uf09f", "\uf0d9" -> 2131232136
        "\uf0a3", "\uf0dd" -> 2131232130
        "\uf0a6", "\uf0e0" -> 2131232134
        "\uf0aa", "\uf0e4" -> 2131232131
        "\uf0ad", "\uf0e7" -> 2131232133
        "\uf0b1" -> 2131232109
        "\uf0b6", "\uf0b6-neutral", "\uf0b6-nt" -> 2131232126
        "\uf0b7" -> 2131232349
        "\uf0b8" -> 2131232350
        "\uf0b9" -> 2131232354
        "\uf0ba" -> 2131232355
        "\uf0bb" -> 2131232356
        "\uf0bc" -> 2131232357
        "\uf0bd" -> 2131232358
        "\uf0be" -> 2131232359
        "\uf0bf" -> 2131232360
        "\uf0c0" -> 2131232361
        "\uf0c1" -> 2131232351
        "\uf0c2" -> 2131232352
        "\uf0c3" -> 2131232353
        "\uf0c7" -> 2131232266
        "\uf0c8" -> 2131232348
        "\uf0c9" -> 2131232137
        "\uf0ca" -> 2131232138
        "\uf0c4-neutral", "\uf021" -> 2131232162
        "\uf072-nt", "\uf02e" -> 2131232128
        "\uf085-nt", "\uf0c4-nt" -> 2131232165
        "\u2eed" -> 2131231466
        "\u2eee" -> 2131231461
        "\u2eef" -> 2131231413
        "\uf011", "\uf012" -> 2131232163
        "\uf015" -> 2131232120
        "\uf016" -> 2131232156
        "\uf018" -> 2131232123
        "\uf019", "\uf01a" -> 2131232140
        "\uf01d", "\uf01e" -> 2131232127
        "\uf022", "\uf023" -> 2131232166
        "\uf024" -> 2131232122
        "\uf025", "\uf02c", "\uf02d" -> 2131232159
        "\uf027" -> 2131232125
        "\uf028", "\uf029" -> 2131232143
        "\uf044" -> 2131232261
        "\uf045" -> 2131232112
        "\uf050" -> 2131232167
        "\uf051" -> 2131232152
        "\uf052" -> 2131232153
        "\uf055" -> 2131232154
        "\uf056" -> 2131232160
        "\uf062" -> 2131232327
        "\uf063" -> 2131232263
        "\uf064" -> 2131232106
        "\uf065" -> 2131232147
        "\uf067" -> 2131232149

        else -> 2131232430
    }
}
