// Stands in for RevenueCat's Amazon store billing (unpaid; nothing is called): its posted lambdas.
package com.revenuecat.purchases.amazon;

import kotlin.jvm.functions.Function1;

public class AmazonBilling {
    public static void b(Function1<?, ?> callback) {
    }

    public static void a(AmazonBilling billing) {
    }
}
