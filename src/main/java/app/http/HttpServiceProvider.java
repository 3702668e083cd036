/*
 * Builds Retrofit service implementations for the base URL that ApiEnvironment currently selects,
 * and wraps each one in a ProductInfoBinding that carries a service name and a cache policy.
 * Retrofit instances are cached per base URL, and service proxies per URL plus interface name.
 * Switching environments therefore yields fresh instances, while returning to an earlier URL
 * reuses the cached ones. All Retrofit instances share the HTTP client from NetworkProviders.
 */
package app.http;

import android.content.Context;

import com.velnodor.base.net.interceptor.ApiEnvironment;

import java.util.HashMap;
import java.util.Map;

import cache.ProductInfoBinding;

import app.util3.GsonProvider;
import provider.ServiceProvider;

import androidx.collection.ArrayMap;

import gson.converter.GsonConverterFactory;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class HttpServiceProvider implements ServiceProvider {
    public static volatile ServiceProvider instance;
    public final ArrayMap<String, Retrofit> retrofitCache = new ArrayMap<String, Retrofit>();
    public Map<String, Object> serviceCache = new HashMap<>();
    public Retrofit retrofit;
    public Context appContext;

    /**
     * Keeps the application context rather than the caller's, so the singleton does not hold on to
     * a shorter-lived context.
     */
    public HttpServiceProvider(Context context) {
        appContext = context.getApplicationContext();
    }

    public static ServiceProvider getInstance(Context context) {
        if (instance == null) {
            synchronized (HttpServiceProvider.class) {
                if (instance == null) {
                    instance = new HttpServiceProvider(context);
                }
            }
        }
        return instance;
    }

    @Override
    public synchronized <T> T createService(Class<T> serviceClass, String serviceName, String cachePolicy) {
        String url = ApiEnvironment.get().baseUrl;
        retrofit = retrofitCache.get(url);
        if (retrofit == null) {
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl(url);
            builder.addConverterFactory(GsonConverterFactory.create(GsonProvider.gson));
            builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            builder.callFactory(NetworkProviders.getClient(appContext));
            retrofit = builder.build();
            retrofitCache.put(url, retrofit);
        }
        // The key is the URL string followed directly by the interface name; for example, base URL
        // B and interface p.Api give "Bp.Api".
        Object service = serviceCache.get(url + serviceClass.getName());
        if (service == null) {
            service = retrofit.create(serviceClass);
            serviceCache.put(url + serviceClass.getName(), service);
        }
        // A new binding is made on every call, even when the proxy came from the cache, so each
        // caller gets its own name and policy.
        ProductInfoBinding binding = new ProductInfoBinding(appContext);
        binding.setServiceName(serviceName);
        binding.setCachePolicy(cachePolicy);
        return binding.bind(serviceClass, service);
    }
}
