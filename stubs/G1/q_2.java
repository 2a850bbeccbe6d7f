// Stand-in for Glide's ModelCache under its short name: a bounded map of models (MultiTypeHolder's kind 8).
package G1;

import java.util.LinkedHashMap;
import java.util.Map;

public class q_2 {
    public final Map<Object, Object> a;

    public q_2(final long size) {
        this.a = new LinkedHashMap<Object, Object>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
                return size() > size;
            }
        };
    }
}
