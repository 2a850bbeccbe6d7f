// Stand-in for androidx.core's ContentInfoCompat under its short name: the wrapped content (MultiTypeHolder's content info builder role).
package W;

import C1.p_2;

public class f_2 {
    public final p_2 a;

    public f_2(p_2 compat) {
        this.a = compat;
    }
}
