/*
 * Holds the app's shared services as Kotlin lazies, each built on first getValue by a
 * ServiceInitializer selected by its number. The default lazy mode locks, so each service is built
 * at most once. The typed getters cast the lazy value. createGeocoder builds a Geocoder from the
 * application context and the formatting locale.
 */
package app.service;

import app.weather.callbacks.ServiceInitializer;

import android.location.Geocoder;

import location.LocationProvider;

import kotlin.LazyKt;

import kotlin.Lazy;

import prefs.SettingsRepo;

import providers.WeatherProviderFactory;

import appcore.AppContext;

import app.util2.DefaultLocales;

public final class ServiceContainer {
    public final Lazy locationProviderLazy = LazyKt.lazy(new ServiceInitializer(1));
    public final Lazy<WeatherProviderFactory> repositoryFactory = (Lazy) LazyKt.lazy(new ServiceInitializer(2));
    public final Lazy settingsLazy = LazyKt.lazy(new ServiceInitializer(3));
    public final Lazy geocoderLazy = LazyKt.lazy(new ServiceInitializer(4));
    public final Lazy fifthLazy = LazyKt.lazy(new ServiceInitializer(5));

    public static Geocoder createGeocoder() {
        return new Geocoder(AppContext.getInstance(), DefaultLocales.getFormatLocale());
    }

    public final LocationProvider getLocationProvider() {
        return (LocationProvider) this.locationProviderLazy.getValue();
    }

    public final SettingsRepo getSettings() {
        return (SettingsRepo) this.settingsLazy.getValue();
    }
}
