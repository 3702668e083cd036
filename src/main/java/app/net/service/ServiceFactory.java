/*
 * Creates a service of the requested type from the network service provider tied to the given
 * context, passing the mode and expiration through.
 */
package app.net.service;

import android.content.Context;

import app.http.NetworkProviders;

public class ServiceFactory {
    public static <T> T getService(Context connectivity, Class<T> service, String mode, String expiration) {
        return NetworkProviders.getServiceProvider(connectivity)
                .createService(service, mode, expiration);
    }
}
