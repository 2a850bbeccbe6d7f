// Stand-in for Glide's AssetUriLoader under its short name: the assets and the factory that made it (MultiTypeHolder's model loader factory role).
package G1;

import android.content.res.AssetManager;

public class b_2 implements t_2 {
    public final int a;
    public final AssetManager b;
    public final Object c;

    public b_2(int kind, AssetManager assets, Object factory) {
        this.a = kind;
        this.b = assets;
        this.c = factory;
    }
}
