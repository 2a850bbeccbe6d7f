package com.lanrarel.extras.premium

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanrarel.simpleweather.R
import com.revenuecat.purchases.Offering
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.Purchases
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PremiumFragmentTest {
    private val served = Purchases.sharedInstance.offerings

    @After
    fun servedOfferings() {
        Purchases.sharedInstance.offerings = served
    }

    private fun texts(list: RecyclerView) =
        (0 until list.adapter.itemCount).map { (list.findViewHolderForAdapterPosition(it).itemView as TextView).text.toString() }

    @Suppress("DEPRECATION")
    @Test
    fun premiumScreenListsFeaturesAndOfferingsAndReportsARefusedPurchase() {
        val premium = Offering("offerings_v5_10_premium", listOf(Package("premium", "Premium yearly", "9.99"), Package("premium_monthly", "Premium monthly", "0.99")))
        // The pro offering is the one the billing stand-in serves from its data file.
        Purchases.sharedInstance.offerings = Offerings(null, served.all + (premium.identifier to premium))

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.fragmentManager.beginTransaction().add(android.R.id.content, PremiumFragment()).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.findViewById<View>(android.R.id.content)
        val progress = root.findViewById<View>(R.id.progress_bar)
        val features = root.findViewById<RecyclerView>(R.id.premium_features_list)
        val offerings = root.findViewById<RecyclerView>(R.id.offerings_list)

        // Unpaid: the features are listed, locked, and the premium offering's packages are offered.
        assertEquals(View.GONE, progress.visibility)
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.premium_features_card).visibility)
        assertEquals(4, features.adapter.itemCount)
        assertFalse(features.findViewHolderForAdapterPosition(0).itemView.isEnabled)
        assertEquals(listOf("Premium yearly  9.99", "Premium monthly  0.99"), texts(offerings))

        // The billing stand-in refuses the purchase: the error is shown and the screen is usable again.
        offerings.findViewHolderForAdapterPosition(0).itemView.performClick()
        assertEquals(View.GONE, progress.visibility)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("The purchase was refused: billing is not available", ShadowToast.getTextOfLatestToast())

        // The pro tab shows the pro offering in place of the features.
        root.findViewById<View>(R.id.btn_pro_offerings).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, root.findViewById<View>(R.id.premium_features_card).visibility)
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.offerings_card).visibility)
        assertEquals(listOf("Pro yearly  19.99"), texts(offerings))

        // Refresh and reset ask for the customer again and end with the progress hidden.
        root.findViewById<View>(R.id.btn_reset).performClick()
        root.findViewById<View>(R.id.btn_refresh).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, progress.visibility)
    }
}
