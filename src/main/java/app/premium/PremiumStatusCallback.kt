/*
 * Carries one RevenueCat callback result into a suspended coroutine. The numeric kind picks
 * between three roles. A close signal resumes with Unit. A purchase error is logged and resumes
 * with a failure. A CustomerInfo result updates the EntitlementFlags to match the active "pro" and
 * "premium" entitlements and resumes with whether either is active.
 */
package app.premium

import android.support.v4.media.session.a_2
import app.entitlements.EntitlementFlags
import app.entitlements.EntitlementStore
import app.logging.Logs
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesException
import kotlinx.coroutines.CancellableContinuation

// kind 0: channel close handler; 1: purchase error; otherwise: customer info result
class PremiumStatusCallback(val continuation: CancellableContinuation<Any?>, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // The value is ignored, so the continuation resumes normally whatever the close
                // cause.
                continuation.resumeWith(Result.success(Unit))
            }
            1 -> {
                val error = value as PurchasesError
                val exception = PurchasesException(error)
                val message = error.message
                val logger = Logs.tree
                logger.tag("PremiumStatusWorker")
                logger.log(6, exception, message)
                // Resuming a continuation that is already resumed or cancelled would throw, so the
                // failure is delivered only while it is still active.
                if (continuation.isActive) {
                    continuation.resumeWith(Result.failure(exception))
                }
            }
            else -> {
                // The active map is keyed by entitlement identifier; only the "pro" and "premium"
                // keys are checked.
                val info = value as CustomerInfo
                val active = info.entitlements.active
                a_2.J("PremiumStatusWorker", "active entitlements = %s", active.keys)
                if (active.containsKey("pro")) {
                    EntitlementStore.getInstance()
                    EntitlementFlags.enablePro()
                }
                if (active.containsKey("premium")) {
                    EntitlementStore.getInstance()
                    EntitlementFlags.enablePremium()
                }
                // With neither key present, all flags are cleared and the result is false. For
                // example, active keys {"premium"} enable premium here, disable pro below and
                // resume true.
                if (!active.containsKey("premium") && !active.containsKey("pro")) {
                    EntitlementStore.getInstance()
                    EntitlementFlags.disableAll()
                    if (continuation.isActive) {
                        continuation.resumeWith(Result.success(false))
                    }
                } else {
                    if (!active.containsKey("pro")) {
                        EntitlementStore.getInstance()
                        EntitlementFlags.disablePro()
                    }
                    if (!active.containsKey("premium")) {
                        EntitlementStore.getInstance()
                        EntitlementFlags.disablePremium()
                    }
                    if (continuation.isActive) {
                        continuation.resumeWith(Result.success(true))
                    }
                }
            }
        }
    }
}
