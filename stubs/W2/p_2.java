// Stand-in for a fade transition under its short name (int mode as android.transition.Visibility's; 0 = both).
package W2;

import android.transition.Fade;

public class p_2 extends Fade {
    public Object W;

    public p_2(int mode) {
        if (mode != 0) {
            setMode(mode);
        }
    }
}
