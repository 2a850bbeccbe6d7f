package app.service;

import app.weather.callbacks.ServiceInitializer;

import kotlin.LazyKt;

import lazy.LazyValue;

public abstract class ServiceContainerHolder {
    public static final LazyValue instance = LazyKt.b(new ServiceInitializer(6));

    public static final ServiceContainer getInstance() {
        return (ServiceContainer) instance.getValue();
    }
}
