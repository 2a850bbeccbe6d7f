package app.weather.icon

// Maps a weather icon name to a drawable resource id; variants 0 to 4 use their own lookups.
class WeatherIconMapper(@JvmField val variant: Int) : IconResolver() {
    /**
     * The variant is fixed when the mapper is built, so one instance always uses the same lookup.
     * Any value other than 0 to 4, including negatives, uses the inline table in the else branch.
     * That table matches the whole name exactly and is case-sensitive. A suffixed key such as
     * "-nt" or "-neutral" matches only when the suffix is spelled as listed. An empty or unlisted
     * name gets the fallback drawable. Many names share one drawable, so a returned id cannot be
     * traced back to a single name.
     */
    override fun resolveIcon(icon: String): Int = when (variant) {
        // Variants 0 to 4 return the delegated lookup's result as it is. A name those lookups do
        // not handle never reaches the inline table or its fallback, so adding a key to the table
        // has no effect for these variants.
        0 -> resolveIcon2(icon)
        1 -> iconToResId(icon)
        2 -> iconNameToGlyph(icon)
        3 -> resolveIconResource(icon)
        // A new variant number needs its own branch above else. Without one, that number falls
        // through to the inline table without any error.
        4 -> iconResourceFor(icon)
        else -> when (icon) {
            "\uf00d-uv", "\uf00d-uv1" -> R.drawable.w13
            "\uf00d-uv2" -> R.drawable.w13
            "\uf00d-uv3" -> R.drawable.w13
            "\uf00d-uv4" -> R.drawable.w13
            "\uf00d-uv5" -> R.drawable.w13
            "\uf00d-uv6" -> R.drawable.w13
            "\uf00d-uv7" -> R.drawable.w13
            "\uf00d-uv8" -> R.drawable.w13
            "\uf00d-uv9" -> R.drawable.w13
            "\uf00d-uv10" -> R.drawable.w13
            "\uf00d-uv11" -> R.drawable.w13
            "\uf000" -> R.drawable.w0
            "\uf001" -> R.drawable.w0
            "\uf002" -> R.drawable.w2
            "\uf003" -> R.drawable.w3
            "\uf004" -> R.drawable.w4
            "\uf005" -> R.drawable.w5
            "\uf006" -> R.drawable.w6
            "\uf007" -> R.drawable.w6
            "\uf008" -> R.drawable.w6
            "\uf009" -> R.drawable.w6
            "\uf00a" -> R.drawable.w10
            "\uf00b" -> R.drawable.w11
            "\uf00c" -> R.drawable.w2
            "\uf00d" -> R.drawable.w13
            "\uf00e" -> R.drawable.w5
            "\uf010" -> R.drawable.w5
            "\uf011" -> R.drawable.w17
            "\uf012" -> R.drawable.w17
            "\uf013" -> R.drawable.w19
            "\uf014" -> R.drawable.w20
            "\uf015" -> R.drawable.w4
            "\uf016" -> R.drawable.w22
            "\uf017" -> R.drawable.w23
            "\uf018" -> R.drawable.w23
            "\uf019" -> R.drawable.w23
            "\uf01a" -> R.drawable.w26
            "\uf01b" -> R.drawable.w27
            "\uf01c" -> R.drawable.w11
            "\uf01d" -> R.drawable.w22
            "\uf01e" -> R.drawable.w22
            "\uf021" -> R.drawable.w17
            "\uf022" -> R.drawable.w34
            "\uf023" -> R.drawable.w34
            "\uf024" -> R.drawable.w4
            "\uf025" -> R.drawable.w37
            "\uf026" -> R.drawable.w38
            "\uf027" -> R.drawable.w38
            "\uf028" -> R.drawable.w38
            "\uf029" -> R.drawable.w38
            "\uf02a" -> R.drawable.w42
            "\uf02b" -> R.drawable.w11
            "\uf02c" -> R.drawable.w37
            "\uf02d" -> R.drawable.w37
            "\uf02e" -> R.drawable.w46
            "\uf03c" -> R.drawable.w60
            "\uf041" -> R.drawable.w19
            "\uf044" -> R.drawable.w68
            "\uf045" -> R.drawable.w69
            "\uf04a" -> R.drawable.w74
            "\uf04e" -> R.drawable.w78
            "\uf050" -> R.drawable.w17
            "\uf051" -> R.drawable.w81
            "\uf052" -> R.drawable.w82
            "\uf055" -> R.drawable.w85
            "\uf056" -> R.drawable.w86
            "\uf058" -> R.drawable.w88
            "\uf062" -> R.drawable.w98
            "\uf063" -> R.drawable.w99
            "\uf064" -> R.drawable.w27
            "\uf065" -> R.drawable.w10
            "\uf067" -> R.drawable.w42
            "\uf068" -> R.drawable.w6
            "\uf06a" -> R.drawable.w38
            "\uf06b" -> R.drawable.w10
            "\uf06d" -> R.drawable.w42
            "\uf072" -> R.drawable.w13
            "\uf073" -> R.drawable.w86
            "\uf074" -> R.drawable.w116
            "\uf076" -> R.drawable.w118
            "\uf078" -> R.drawable.w120
            "\uf079" -> R.drawable.w121
            "\uf07a" -> R.drawable.w122
            "\uf07b" -> R.drawable.w123
            "\uf07c" -> R.drawable.w124
            "\uf07d" -> R.drawable.w2
            "\uf07e" -> R.drawable.w126
            "\uf081" -> R.drawable.w126
            "\uf082" -> R.drawable.w99
            "\uf084" -> R.drawable.w132
            "\uf085" -> R.drawable.w0
            "\uf086" -> R.drawable.w126
            "\uf095" -> R.drawable.w149
            "\uf098" -> R.drawable.w152
            "\uf09c" -> R.drawable.w156
            "\uf09f" -> R.drawable.w159
            "\uf0a3" -> R.drawable.w163
            "\uf0a6" -> R.drawable.w166
            "\uf0aa" -> R.drawable.w170
            "\uf0ad" -> R.drawable.w173
            "\uf0b1" -> R.drawable.w177
            "\uf0b2" -> R.drawable.w6
            "\uf0b4" -> R.drawable.w38
            "\uf0b5" -> R.drawable.w23
            "\uf0b6" -> R.drawable.w3
            "\uf0b7" -> R.drawable.w183
            "\uf0b8" -> R.drawable.w184
            "\uf0b9" -> R.drawable.w185
            "\uf0ba" -> R.drawable.w186
            "\uf0bb" -> R.drawable.w187
            "\uf0bc" -> R.drawable.w188
            "\uf0bd" -> R.drawable.w189
            "\uf0be" -> R.drawable.w190
            "\uf0bf" -> R.drawable.w191
            "\uf0c0" -> R.drawable.w192
            "\uf0c1" -> R.drawable.w193
            "\uf0c2" -> R.drawable.w194
            "\uf0c3" -> R.drawable.w195
            "\uf0c4" -> R.drawable.w13
            "\uf0c7" -> R.drawable.w199
            "\uf0c8" -> R.drawable.w200
            "\uf0c9" -> R.drawable.w201
            "\uf0ca" -> R.drawable.w202
            "\uf0d2" -> R.drawable.w210
            "\uf0d6" -> R.drawable.w214
            "\uf0d9" -> R.drawable.w217
            "\uf0dd" -> R.drawable.w221
            "\uf0e0" -> R.drawable.w224
            "\uf0e4" -> R.drawable.w228
            "\uf0e7" -> R.drawable.w231
            "\uf0eb" -> R.drawable.w235
            "\uf0b5-storm" -> R.drawable.w23
            "\uf0b6-nt" -> R.drawable.w74
            "\uf072-nt" -> R.drawable.w46
            "\uf0c4-nt" -> R.drawable.w46
            "\uf085-nt" -> R.drawable.w34
            "\uf00c-nt" -> R.drawable.w126
            "\uf00c-neutral" -> R.drawable.w19
            "\uf0b6-neutral" -> R.drawable.w20
            "\uf072-neutral" -> R.drawable.n185
            "\uf0c4-neutral" -> R.drawable.w17
            "\uf00c-pc" -> R.drawable.w2
            "\uf01b-tstorms" -> R.drawable.w27
            "\u2eed" -> R.drawable.whotdog1
            "\u2eee" -> R.drawable.whotdog2
            "\u2eef" -> R.drawable.whotdog3
            // Unknown names fall back to the same drawable as "\uf07b".
            else -> R.drawable.w123
        }
    }
}
