// Stands in for firebase-components' OptionalProvider: the provider it forwards to (EMPTY until one is
// set) and the handler waiting for it.
package app.lazy;

import app.inject.ProviderHandler;
import inject.Provider;

public final class OptionalProvider {
    public static final Provider EMPTY = () -> null;

    public ProviderHandler pendingHandler;
    public Provider delegate;

    public OptionalProvider(ProviderHandler handler) {
        this.pendingHandler = handler;
        this.delegate = EMPTY;
    }
}
