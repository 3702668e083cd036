package provider;

/**
 * Makes the implementation of a service interface; the mode and expiration go to its cache.
 */
public interface ServiceProvider {
    <T> T createService(Class<T> serviceClass, String serviceName, String cachePolicy);
}
