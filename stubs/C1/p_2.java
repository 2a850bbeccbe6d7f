// Stand-in for androidx.core's ContentInfoCompat.Compat31Impl under its short name: the platform ContentInfo it wraps (MultiTypeHolder's content info roles).
package C1;

import android.view.ContentInfo;
import U1.c_2;
import U1.d_2;

public class p_2 implements d_2 {
    public final ContentInfo a;

    public p_2(ContentInfo info) {
        this.a = info;
    }

    @Override
    public c_2 s(int index, boolean flag) {
        return null;
    }
}
