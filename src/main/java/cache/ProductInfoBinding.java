package cache;

import android.content.Context;

import com.velnodor.base.net.cache.Cache;
import com.velnodor.base.net.cache.CachePolicy;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Locale;

import io.reactivex.Observable;

/**
 * Binds a network service to the response cache: each call that returns an Observable goes
 * through its own CacheManager, with the method's @Cache policy or else the given mode.
 */
public class ProductInfoBinding implements InvocationHandler {
    public final Context context;
    public String serviceName;
    public String cachePolicy;
    public Object service;

    public ProductInfoBinding(Context context) {
        this.context = context;
    }

    /**
     * The mode, such as "force_network".
     */
    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    /**
     * The expiration in seconds, used when the method has no @Expiration.
     */
    public void setCachePolicy(String cachePolicy) {
        this.cachePolicy = cachePolicy;
    }

    @SuppressWarnings("unchecked")
    public <T> T bind(Class<T> serviceClass, Object service) {
        this.service = service;
        return (T) Proxy.newProxyInstance(serviceClass.getClassLoader(), new Class[]{serviceClass}, this);
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        Object result;
        try {
            result = method.invoke(service, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        if (!(result instanceof Observable)) return result;
        MethodInfo info = new MethodInfo(method);
        Cache cache = info.getCache();
        CachePolicy policy = cache != null ? cache.value() : CachePolicy.valueOf(serviceName.toUpperCase(Locale.ROOT));
        return new CacheManager(context, new InvocationRequest(info, args), policy, cachePolicy, (Observable<?>) result).build();
    }
}
