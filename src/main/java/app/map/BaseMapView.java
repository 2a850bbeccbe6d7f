/*
 * Keeps a context, a container, a presenter and the map view this class creates. createView must
 * run before loadMap, because loadMap asks that view for its map and has onMapReady called back on
 * this object. reset, resetToggle and onMapReady do nothing here, so subclasses supply that work.
 */
package app.map;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import app.common.MapPresenter;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;

/** A map shown in a container: the map view and what the map tab sets on it. */
public abstract class BaseMapView implements OnMapReadyCallback {
    protected MapPresenter presenter;
    protected boolean visible;
    protected MapView mapView;
    protected final ViewGroup container;
    protected final Context context;

    public BaseMapView(Context context, ViewGroup container) {
        this.context = context;
        this.container = container;
    }

    public void createView(Bundle savedState) {
        mapView = new MapView(context);
        visible = true;
    }

    public void loadMap() {
        mapView.getMapAsync(this);
    }

    public void reset() {
    }

    public void resetToggle() {
    }

    public void setPresenter(MapPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
    }
}
