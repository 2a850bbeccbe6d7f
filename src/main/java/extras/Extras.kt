package extras

import premium.PremiumHelper

/** The providers that need premium, and whether premium is unlocked. */
object Extras {
    @JvmField
    val premiumProviders: Array<String> = arrayOf("accuweather")

    @JvmStatic
    fun isPremium(): Boolean = PremiumHelper.isPremium
}
