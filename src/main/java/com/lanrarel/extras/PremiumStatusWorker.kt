/*
 * Runs as a WorkManager coroutine job that re-checks premium status. For users PremiumHelper
 * already reports as premium, it requests RevenueCat customer info and suspends until a
 * PremiumStatusCallback resumes the continuation, with tag 1 on the error path and 2 on success.
 */
package com.lanrarel.extras

import android.content.Context
import android.support.v4.media.session.Logger
import androidx.work.CoroutineWorker
import androidx.work.Result
import androidx.work.WorkerParameters
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getCustomerInfoWith
import app.premium.PremiumStatusCallback
import kotlinx.coroutines.suspendCancellableCoroutine
import premium.PremiumHelper

class PremiumStatusWorker(appContext: Context, params: WorkerParameters) :
    CoroutineWorker(appContext, params) {
    override suspend fun doWork(): Result {
        Logger.log(TAG, "Work started")

        // Non-premium users skip the lookup entirely and finish at once.
        if (PremiumHelper.getInstance().isPremium) {
            Logger.log(TAG, "checking premium status...")

            // Fetching customer info refreshes the cached purchase state and the entitlement flags
            suspendCancellableCoroutine<Any?> { cont ->
                Purchases.sharedInstance.getCustomerInfoWith(
                    onError = PremiumStatusCallback(cont, 1),
                    onSuccess = PremiumStatusCallback(cont, 2)
                )
            }
        }

        // Reached on both branches, so the job reports success whether or not a lookup ran.
        return Result.success()
    }

    companion object {
        private const val TAG = "PremiumStatusWorker"
    }
}
