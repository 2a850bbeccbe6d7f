// Stand-in for Google Maps' TileOverlay (Play services maps): an overlay on the map, shown as its transparency says.
package com.google.android.gms.maps.model;

import java.util.List;

public final class TileOverlay {
    private final TileProvider tileProvider;
    private final List<TileOverlay> map;
    private float transparency;

    public TileOverlay(TileOverlayOptions options, List<TileOverlay> map) {
        this.tileProvider = options.getTileProvider();
        this.transparency = options.getTransparency();
        this.map = map;
    }

    public float getTransparency() {
        return transparency;
    }

    public void setTransparency(float transparency) {
        this.transparency = transparency;
    }

    public TileProvider getTileProvider() {
        return tileProvider;
    }

    public void remove() {
        map.remove(this);
    }
}
