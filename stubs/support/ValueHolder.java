package support;

import android.view.animation.AccelerateDecelerateInterpolator;

// Stands in for androidx.interpolator's FastOutSlowInInterpolator (an AAR), under the merged name
// the animator builds it by; the int is the merged-class kind and is not read.
public class ValueHolder extends AccelerateDecelerateInterpolator {
    public ValueHolder(int kind) {
    }
}
