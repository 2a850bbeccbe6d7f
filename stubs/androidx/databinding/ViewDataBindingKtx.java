// Stand-in for androidx.databinding.ViewDataBindingKtx (databinding-ktx AAR): a binding follows a state flow.
package androidx.databinding;

import databinding.LayoutBinding;

public final class ViewDataBindingKtx {
    private ViewDataBindingKtx() {
    }

    public static boolean updateStateFlowRegistration(LayoutBinding binding, int localFieldId, Object flow) {
        return binding.updateRegistration(localFieldId, flow);
    }
}
