// Stands in for androidx.activity's ContextAwareHelper (an AAR): the context it holds once available.
package androidx.activity.contextaware;

import android.content.Context;

public class ContextAwareHelper {
    public Context mContext;
}
