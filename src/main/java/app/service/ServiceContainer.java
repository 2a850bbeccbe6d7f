package app.service;

import app.weather.callbacks.ServiceInitializer;

import android.location.Geocoder;

import location.LocationProvider;

import kotlin.LazyKt;

import lazy.LazyValue;

import settings.SettingsStore;

import binding.BindingAdapters;

import anim.ViewAnimUtils;

public final class ServiceContainer {
    public final LazyValue firstLazy = LazyKt.b(new ServiceInitializer(1));
    public final LazyValue secondLazy = LazyKt.b(new ServiceInitializer(2));
    public final LazyValue thirdLazy = LazyKt.b(new ServiceInitializer(3));
    public final LazyValue fourthLazy = LazyKt.b(new ServiceInitializer(4));
    public final LazyValue fifthLazy = LazyKt.b(new ServiceInitializer(5));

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
