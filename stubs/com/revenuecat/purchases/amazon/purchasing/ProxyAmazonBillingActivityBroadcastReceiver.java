// Stand-in for RevenueCat's Amazon store receiver (purchases-store-amazon), which the app registers
// while the Amazon billing screen is open. Billing stands in unpaid: there is no Amazon store here, so
// the broadcasts it would relay never come and the receiver does nothing.
package com.revenuecat.purchases.amazon.purchasing;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ProxyAmazonBillingActivityBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
