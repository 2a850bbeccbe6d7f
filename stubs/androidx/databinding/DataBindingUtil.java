// Stand-in for androidx.databinding.DataBindingUtil (databinding-runtime AAR): inflates a layout and makes its
// binding through the app's generated mapper (com.lanrarel.simpleweather.DataBinderMapperImpl) and the mappers
// it depends on.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import databinding.BinderMapper;
import databinding.LayoutBinding;

public final class DataBindingUtil {
    private static List<BinderMapper> mappers;

    private DataBindingUtil() {
    }

    private static synchronized List<BinderMapper> mappers() {
        if (mappers == null) {
            List<BinderMapper> all = new ArrayList<>();
            collect(new com.lanrarel.simpleweather.DataBinderMapperImpl(), all);
            mappers = all;
        }
        return mappers;
    }

    private static void collect(BinderMapper mapper, List<BinderMapper> all) {
        for (BinderMapper known : all) {
            if (known.getClass() == mapper.getClass()) {
                return;
            }
        }
        all.add(mapper);
        for (BinderMapper dependency : mapper.collectDependencies()) {
            collect(dependency, all);
        }
    }

    /** Inflates the layout and binds it; a merge layout's views are the children it added to the parent. */
    @SuppressWarnings("unchecked")
    public static <T extends LayoutBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        int startChildren = attachToParent && parent != null ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (!attachToParent || parent == null) {
            return (T) bind(view, layoutId);
        }
        int added = parent.getChildCount() - startChildren;
        if (added == 1) {
            return (T) bind(parent.getChildAt(startChildren), layoutId);
        }
        View[] views = new View[added];
        for (int i = 0; i < added; i++) {
            views[i] = parent.getChildAt(startChildren + i);
        }
        return (T) bind(views, layoutId);
    }

    /** The binding of an inflated layout's root, made by the mapper that knows the layout. */
    @SuppressWarnings("unchecked")
    public static <T extends LayoutBinding> T bind(View root, int layoutId) {
        for (BinderMapper mapper : mappers()) {
            LayoutBinding binding = mapper.getDataBinder(root, layoutId);
            if (binding != null) {
                return (T) binding;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public static <T extends LayoutBinding> T bind(View[] roots, int layoutId) {
        for (BinderMapper mapper : mappers()) {
            LayoutBinding binding = mapper.getMergedDataBinder(roots, layoutId);
            if (binding != null) {
                return (T) binding;
            }
        }
        return null;
    }

    /** The layout id for a root tag such as "layout/fragment_weather_now_0", or 0. */
    public static int getLayoutId(String tag) {
        for (BinderMapper mapper : mappers()) {
            int id = mapper.getLayoutId(tag);
            if (id != 0) {
                return id;
            }
        }
        return 0;
    }
}
