// Stands in for the Play Billing library's internal helper: reads a billing result from an intent, logs a warning.
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.util.Log;

import billing.BillingResult;

public final class zze {
    private zze() {
    }

    public static BillingResult zzf(Intent intent, String tag) {
        if (intent == null || intent.getExtras() == null) {
            return new BillingResult(6, "An internal error occurred.");
        }
        return new BillingResult(intent.getExtras().getInt("RESPONSE_CODE", 6), intent.getExtras().getString("DEBUG_MESSAGE", ""));
    }

    public static void zzl(String tag, String message) {
        Log.w(tag, message);
    }
}
