/*
 * A screen that shows the user's active entitlements and the packages they can buy through the
 * RevenueCat Purchases SDK, and lets them purchase, refresh or log out. When the view is created
 * it fetches customer info, and the active entitlement keys feed loadPremiumOfferings, which sets
 * the pro state on the features adapter and fills the offerings list. A toggle group switches
 * between the features card and the pro card, which loads a separate offering. The progress bar's
 * visibility works as a shared busy flag: purchase taps are ignored while it shows, and each
 * callback hides it again. SDK errors go through handleError, which logs and shows a toast on the
 * main thread.
 */
package com.lanrarel.extras.premium

import android.os.Bundle
import android.support.v4.media.session.a_2
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import billing.BillingManager
import com.lanrarel.simpleweather.R
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesException
import com.revenuecat.purchases.awaitCustomerInfo
import com.revenuecat.purchases.awaitOfferings
import com.revenuecat.purchases.getCustomerInfoWith
import com.revenuecat.purchases.logOutWith
import com.revenuecat.purchases.purchasePackageWith
import databinding.PremiumBinding
import kotlinx.coroutines.Dispatchers
import premium.OfferingsAdapter
import premium.PackageItem
import premium.PremiumFeaturesAdapter
import app.fragment.coroutine.FragmentScopeLauncher

class PremiumFragment : FragmentScopeLauncher() {
    private var purchasesEnabled: Boolean = false

    private lateinit var binding: PremiumBinding
    private lateinit var premiumFeaturesAdapter: PremiumFeaturesAdapter
    private lateinit var offeringsAdapter: OfferingsAdapter

    /**
     * premiumFeatures holds the active entitlement keys, so the "pro" key decides the adapter's
     * pro flag, and each package item is built against the same set.
     */
    private suspend fun loadPremiumOfferings(premiumFeatures: Set<String>) {
        try {
            val offerings = Purchases.sharedInstance.awaitOfferings()
            val proEnabled = premiumFeatures.contains("pro")
            premiumFeaturesAdapter.setProEnabled(proEnabled)

            val currentOffering =
                offerings.getOffering("offerings_v5_10_premium") ?: offerings.current
            currentOffering?.availablePackages?.run {
                offeringsAdapter.submitList(this.map {
                    PackageItem.create(
                        it,
                        premiumFeatures
                    )
                })
            }
        } catch (e: Throwable) {
            // Only PurchasesException is reported to the user; any other throwable is caught and
            // ends the load with no message.
            if (e is PurchasesException) {
                e.error.handleError()
            }
        }
    }

    /**
     * Unlike loadPremiumOfferings, there is no fallback to the current offering, and items are
     * built with an empty feature set.
     */
    private suspend fun loadProOfferings() {
        try {
            val offerings = Purchases.sharedInstance.awaitOfferings()
            premiumFeaturesAdapter.submitList(premiumFeaturesAdapter.items)

            val proOffering =
                offerings.getOffering("offerings_v5_10_pro")
            proOffering?.availablePackages?.run {
                offeringsAdapter.submitList(this.map {
                    PackageItem.create(
                        it,
                        emptySet()
                    )
                })
            }
        } catch (e: Throwable) {
            if (e is PurchasesException) {
                e.error.handleError()
            }
        }
    }

    /**
     * Callers run on SDK callbacks or coroutines, so the UI work is launched on the main
     * dispatcher, where it hides the progress bar and toasts the error message.
     */
    private fun PurchasesError.handleError() {
        a_2.U(
            Log.ERROR,
            "%s: %s\nMsg: %s",
            "RevenueCat",
            this.message,
            this.underlyingErrorMessage
        )
        launch(Dispatchers.Main) {
            binding.progressBar.visibility = View.GONE
            Toast.makeText(requireContext(), this@handleError.message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * This runs in one main-thread coroutine, so the features card is already visible when the
     * offerings arrive.
     */
    private fun CustomerInfo.onCustomerInfoUpdated() {
        launch(Dispatchers.Main) {
            binding.progressBar.visibility = View.GONE
            binding.premiumFeaturesCard.visibility = View.VISIBLE
            loadPremiumOfferings(this@onCustomerInfoUpdated.entitlements.active.keys)
        }
    }

    private fun refreshPurchases() {
        // Each path clears the progress bar: success through onCustomerInfoUpdated and a
        // PurchasesException through handleError.
        launchInViewLifecycle {
            binding.progressBar.visibility = View.VISIBLE
            try {
                Purchases.sharedInstance.awaitCustomerInfo().onCustomerInfoUpdated()
            } catch (e: PurchasesException) {
                e.error.handleError()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any exception thrown while querying BillingManager leaves purchasesEnabled false.
        purchasesEnabled = runCatching { BillingManager.getInstance().isEnabled() }.getOrDefault(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_premium, container, false)
        // The binding is assigned here, so every method that touches it needs onCreateView to have
        // run first.
        binding = PremiumBinding.bind(root)

        binding.toolbar.setNavigationOnClickListener { _ ->
            parentFragmentManager.popBackStack()
        }

        // Both cards start hidden, and the features card appears only once customer info has
        // loaded.
        binding.offeringsCard.visibility = View.GONE
        binding.premiumFeaturesCard.visibility = View.GONE

        // Adapters
        binding.premiumFeaturesList.setHasFixedSize(false)
        premiumFeaturesAdapter = PremiumFeaturesAdapter()
        binding.premiumFeaturesList.adapter = premiumFeaturesAdapter

        binding.offeringsList.setHasFixedSize(false)
        offeringsAdapter =
            OfferingsAdapter(OfferingsAdapter.DIFF_CALLBACK).apply {
                onClick = { item: PackageItem ->
                    val availablePkg = item.availablePackage
                    if (availablePkg != null && binding.progressBar.visibility == View.GONE) {
                        binding.progressBar.visibility = View.VISIBLE
                        Purchases.sharedInstance.purchasePackageWith(
                            requireActivity(),
                            availablePkg,
                            onError = { error, userCancelled ->
                                binding.progressBar.visibility = View.GONE
                                if (!userCancelled)
                                    error.handleError()
                            },
                            onSuccess = { _, _ ->
                                binding.progressBar.visibility = View.GONE
                                refreshPurchases()
                            }
                        )
                    }
                }
            }
        binding.offeringsList.adapter = offeringsAdapter

        // Buttons
        binding.btnRefresh.setOnClickListener {
            refreshPurchases()
        }

        binding.btnReset.setOnClickListener {
            binding.progressBar.visibility = View.VISIBLE
            // After logging out, refreshPurchases reloads the customer info for the user the SDK
            // now holds.
            Purchases.sharedInstance.logOutWith(
                onError = { error ->
                    binding.progressBar.visibility = View.GONE
                    error.handleError()
                },
                onSuccess = {
                    binding.progressBar.visibility = View.GONE
                    refreshPurchases()
                })
        }

        // Premium features
        binding.toggleGroup.check(R.id.btn_premium_features)
        // The initial check above is made before this listener exists, so it does not trigger the
        // branch. Events where isChecked is false, from the button being unchecked, are ignored.
        binding.toggleGroup.addOnButtonCheckedListener { _, checkedId, isChecked ->
            if (isChecked) {
                when (checkedId) {
                    R.id.btn_premium_features -> {
                        binding.offeringsCard.visibility = View.GONE
                        binding.proGroup.visibility = View.GONE
                        binding.premiumFeaturesCard.visibility = View.VISIBLE
                    }

                    R.id.btn_pro_offerings -> {
                        binding.premiumFeaturesCard.visibility = View.GONE
                        binding.offeringsCard.visibility = View.VISIBLE
                        binding.proGroup.visibility = View.VISIBLE
                        // The pro offering is fetched again each time this button is checked.
                        launchInViewLifecycle {
                            loadProOfferings()
                        }
                    }
                }
            }
        }

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.progressBar.visibility = View.VISIBLE
        // The first lambda handles errors and the second handles success, and both paths hide the
        // progress bar shown just before.
        Purchases.sharedInstance.getCustomerInfoWith(
            {
                it.handleError()
            },
            {
                it.onCustomerInfoUpdated()
            })
    }
}
