// Stand-in for kotlinx.coroutines' StateFlow under its short name: getValue. Bindings follow it as a
// LayoutBinding.Watchable.
package J9;

import databinding.LayoutBinding;

public interface m0_2 extends LayoutBinding.Watchable {
    Object getValue();
}
