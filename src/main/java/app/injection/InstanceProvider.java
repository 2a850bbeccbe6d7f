/*
 * A provider whose get returns one of two services held by a ComponentHolder, picked by the kind
 * fixed at construction. Kind 0 selects the main service, and any other value selects the support
 * service. Each service is cast and passed to BindingAdapters.checkNotNull before being returned.
 */
package app.injection;

import support.SupportService;

import components.ComponentHolder;

import bindings.BindingAdapters;

import services.MainService;

public final class InstanceProvider implements javax.inject.Provider {
    public final int kind;

    public final ComponentHolder source;

    public InstanceProvider(ComponentHolder source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
        case 0:
            MainService mainService = (MainService) this.source.mainService;
            BindingAdapters.checkNotNull(mainService);
            return mainService;
        default:
            SupportService supportService = (SupportService) this.source.supportService;
            BindingAdapters.checkNotNull(supportService);
            return supportService;
        }
    }
}
