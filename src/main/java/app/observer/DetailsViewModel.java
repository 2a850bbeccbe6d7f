package app.observer;

import androidx.lifecycle.LiveData;

/** Holds the details of the weather shown. */
public final class DetailsViewModel {
    public final LiveData detailsData = new LiveData();
}
