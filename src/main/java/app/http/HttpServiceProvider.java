package app.http;

import android.content.Context;

import com.velnodor.base.net.interceptor.ApiEnvironment;

import java.util.HashMap;
import java.util.Map;

import cache.ProductInfoBinding;

import ji.L_2;

import ki.g_2;

import app.util3.GsonProvider;
import provider.ServiceProvider;

/**
 * Single process-wide provider. Retrofit-style builders are cached per base URL, and service
 * objects per base URL plus interface.
 */
public class HttpServiceProvider implements ServiceProvider {
    public static volatile ServiceProvider instance;
    public final q.b_2<String, L_2> retrofitCache = new q.b_2<String, L_2>();
    public Map<String, Object> serviceCache = new HashMap<>();
    public L_2 retrofit;
    public Context appContext;

    public HttpServiceProvider(Context context) {
        // Keeps the application context, so the singleton does not hold on to the caller's
        // component.
        appContext = context.getApplicationContext();
    }

    /**
     * Double-checked locking on the volatile field. Only the first caller's context is kept; later
     * arguments are ignored.
     */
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
    public <T> T createService(Class<T> serviceClass, String serviceName, String cachePolicy) {
        // The base URL is read on every call, so an ApiEnvironment change takes effect on the next
        // createService without rebuilding this provider.
        String url = ApiEnvironment.get().baseUrl;
        retrofit = retrofitCache.get(url);
        if (retrofit == null) {
            L_2.a_2 builder = new L_2.a_2();
            builder.a(url);
            builder.a(ne.b_2.a(GsonProvider.gson));
            builder.a(g_2.a());
            builder.a(NetworkProviders.getClient(appContext));
            retrofit = builder.a();
            retrofitCache.put(url, retrofit);
        }
        Object service = serviceCache.get(url + serviceClass.getName());
        if (service == null) {
            service = retrofit.a(serviceClass);
            serviceCache.put(url + serviceClass.getName(), service);
        }
        // A new binding is made on every call, so serviceName and cachePolicy are never cached
        // with the service.
        ProductInfoBinding binding = new ProductInfoBinding(appContext);
        binding.setServiceName(serviceName);
        binding.setCachePolicy(cachePolicy);
        return binding.bind(serviceClass, service);
    }
}
