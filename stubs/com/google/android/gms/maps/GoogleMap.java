// Stand-in for Google Maps' GoogleMap (Play services maps): keeps the tile overlays added to it.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.TileOverlayOptions;
import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    private final List<TileOverlay> overlays = new ArrayList<>();

    GoogleMap() {
    }

    public TileOverlay addTileOverlay(TileOverlayOptions options) {
        TileOverlay overlay = new TileOverlay(options, overlays);
        overlays.add(overlay);
        return overlay;
    }

    /** The overlays on the map now. */
    public List<TileOverlay> getTileOverlays() {
        return new ArrayList<>(overlays);
    }
}
