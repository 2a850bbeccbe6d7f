// Stand-in for the data-binding runtime's ViewDataBindingKtx.updateStateFlowRegistration, under the two names
// the Java bindings call it.
package databinding;

public final class FlowRegistrations {
    private FlowRegistrations() {
    }

    public static boolean updateRegistration(LayoutBinding binding, int localFieldId, Object flow) {
        return binding.updateRegistration(localFieldId, flow);
    }

    public static boolean update(LayoutBinding binding, int localFieldId, Object flow) {
        return binding.updateRegistration(localFieldId, flow);
    }
}
