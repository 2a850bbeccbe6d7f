// Stand-in for Google Maps' MapView (Play services maps): a plain FrameLayout whose map is ready once the
// main thread gets to it.
package com.google.android.gms.maps;

import android.content.Context;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private GoogleMap map;

    public MapView(Context context) {
        super(context);
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        post(() -> {
            if (map == null) map = new GoogleMap();
            callback.onMapReady(map);
        });
    }
}
