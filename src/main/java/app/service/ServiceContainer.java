package app.service;

import app.weather.callbacks.ServiceInitializer;

import android.location.Geocoder;

import location.LocationProvider;

import kotlin.LazyKt;

import kotlin.Lazy;

import settings.SettingsStore;

import binding.BindingAdapters;

import anim.ViewAnimUtils;

public final class ServiceContainer {
    public final Lazy firstLazy = LazyKt.lazy(new ServiceInitializer(1));
    public final Lazy secondLazy = LazyKt.lazy(new ServiceInitializer(2));
    public final Lazy thirdLazy = LazyKt.lazy(new ServiceInitializer(3));
    public final Lazy fourthLazy = LazyKt.lazy(new ServiceInitializer(4));
    public final Lazy fifthLazy = LazyKt.lazy(new ServiceInitializer(5));

    public static Geocoder createGeocoder() {
        return new Geocoder(BindingAdapters.getInstance().getContext(), ViewAnimUtils.getLocale());
    }

    public final LocationProvider getFirstValue() {
        return (LocationProvider) this.firstLazy.getValue();
    }

    public final SettingsStore getThirdValue() {
        return (SettingsStore) this.thirdLazy.getValue();
    }
}
