/*
 * Lazily builds a network service through ServiceFactory and keeps it in cached for later calls.
 */
package app.net.service;

import app.databinding.adapters.BindingUtils;
import app.di.ServiceContainer;

import cache.ExpirationSeconds;

public abstract class LazyFetcher<T> implements Provider<T> {
    public T cached;

    // The service type is the subclass's first type argument
    public T fetch(String mode, String expiration) {
        return ServiceFactory.getService(ServiceContainer.getInstance().getApplication(),
                BindingUtils.getSuperclassTypeArgument(getClass(), 0), mode, expiration);
    }


    public T getOrLoad() {
        // The first call builds the service in force-network mode with zero expiration, and later
        // calls reuse it. A null result is fetched again on the next call.
        if (cached == null) {
            cached = fetch("force_network", ExpirationSeconds.zero);
        }
        return cached;
    }
}
