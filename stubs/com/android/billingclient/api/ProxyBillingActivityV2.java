// Stands in for the Play Billing library's ProxyBillingActivityV2: an activity holding the receiver of its result.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.ResultReceiver;

public class ProxyBillingActivityV2 extends Activity {
    public ResultReceiver c;
}
