package app.common;

/** What shows a map view (the radar tab). */
public interface MapPresenter {
}
