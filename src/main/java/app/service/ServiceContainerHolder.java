/*
 * Exposes one process-wide ServiceContainer, created lazily by ServiceInitializer 6 on the first
 * getInstance call.
 */
package app.service;

import app.weather.callbacks.ServiceInitializer;

import kotlin.LazyKt;

import kotlin.Lazy;

public abstract class ServiceContainerHolder {
    public static final Lazy instance = LazyKt.lazy(new ServiceInitializer(6));

    public static final ServiceContainer getInstance() {
        return (ServiceContainer) instance.getValue();
    }
}
