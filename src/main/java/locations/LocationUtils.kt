package locations

object LocationUtils {
    private val US_NAMES = setOf("us", "usa", "united states", "united states of america")

    /** Whether a country code or name means the United States. */
    @JvmStatic
    fun isUS(country: String?): Boolean = country != null && country.trim().lowercase() in US_NAMES
}
