// Stands in for lifecycle-viewmodel's ViewModelStore (an AAR): the view models it keeps, and clear().
package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

public class ViewModelStore {
    private final Map<String, ViewModel> models = new HashMap<>();

    public void clear() {
        models.clear();
    }
}
