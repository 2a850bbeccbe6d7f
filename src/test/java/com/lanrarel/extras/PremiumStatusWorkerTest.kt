package com.lanrarel.extras

import androidx.work.Result
import androidx.work.WorkerParameters
import app.entitlements.EntitlementFlags
import app.entitlements.EntitlementStore
import com.revenuecat.purchases.Purchases
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import premium.PremiumHelper
import work.WorkState
import workimpl.WorkScheduler

@RunWith(RobolectricTestRunner::class)
class PremiumStatusWorkerTest {
    private val worker = PremiumStatusWorker(RuntimeEnvironment.getApplication(), WorkerParameters())

    @Before
    fun appStartCheckDone() {
        // The app's start enqueues this worker too; it runs on its own thread and must be done before the entitlements change.
        val scheduler = WorkScheduler.getInstance(RuntimeEnvironment.getApplication())
        val requests = scheduler.enqueued.filter { it.workerClass == PremiumStatusWorker::class.java }
        for (i in 0 until 100) if (requests.any { scheduler.workInfos[it.id]?.state.let { state -> state == WorkState.ENQUEUED || state == WorkState.RUNNING } }) Thread.sleep(100)
    }

    @After
    fun unpaid() {
        Purchases.sharedInstance.activeEntitlements = emptySet()
        EntitlementFlags.disableAll()
    }

    @Test
    fun workerAppliesTheEntitlementsTheCustomerHas() = runBlocking {
        // A user who is not premium is not checked.
        assertTrue(worker.doWork() is Result.Success)
        assertFalse(PremiumHelper.getInstance().isPremium)

        // Premium here, but the billing stand-in knows of no purchase: premium is taken away.
        EntitlementFlags.enablePremium()
        assertTrue(worker.doWork() is Result.Success)
        assertFalse(PremiumHelper.getInstance().isPremium)

        // Paid for pro only: pro stays on and premium goes off.
        EntitlementFlags.enablePremium()
        Purchases.sharedInstance.activeEntitlements = setOf("pro")
        assertTrue(worker.doWork() is Result.Success)
        assertTrue(EntitlementStore.pro)
        assertFalse(EntitlementStore.premium)
        assertTrue(PremiumHelper.getInstance().isPremium)
    }
}
