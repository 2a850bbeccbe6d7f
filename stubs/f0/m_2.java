// Stand-in for the data-binding runtime's ViewDataBindingKtx under its short name: b = updateStateFlowRegistration.
package f0;

public final class m_2 {
    private m_2() {
    }

    public static boolean b(j_2 binding, int localFieldId, Object flow) {
        return binding.updateRegistration(localFieldId, flow);
    }
}
