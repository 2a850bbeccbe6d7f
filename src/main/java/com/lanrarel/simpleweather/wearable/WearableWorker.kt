/*
 * doWork asks GetCapabilityNodes for the nodes and calls SendWeatherLoadedMessage once per node
 * id, passing the worker itself; context, settings and logError are public, so those calls can
 * reach them.
 */
package com.lanrarel.simpleweather.wearable

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.Result
import androidx.work.WorkerParameters
import app.wearable.GetCapabilityNodes
import app.wearable.SendWeatherLoadedMessage
import settings.AppSettings

/** Tells each watch that runs the wear app whether the phone has weather loaded. */
class WearableWorker(appContext: Context, params: WorkerParameters) : CoroutineWorker(appContext, params) {
    val context: Context
        get() = applicationContext
    val settings = AppSettings(appContext)

    override suspend fun doWork(): Result {
        for (node in GetCapabilityNodes(this)) SendWeatherLoadedMessage(this, node.id)
        // Success is returned once the loop ends, however many nodes were found.
        return Result.success()
    }

    fun logError(e: Exception) {
        Log.e(TAG, "wearable request failed", e)
    }

    companion object {
        private const val TAG = "WearableWorker"
    }
}
