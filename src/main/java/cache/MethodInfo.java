package cache;

import com.velnodor.base.net.cache.Cache;
import com.velnodor.base.net.cache.Expiration;

import java.lang.reflect.Method;
import java.lang.reflect.Type;

/**
 * A service method with its cache annotations.
 */
public class MethodInfo {
    public final Method method;

    public MethodInfo(Method method) {
        this.method = method;
    }

    public Type getReturnType() {
        return method.getGenericReturnType();
    }

    /**
     * The method's @Cache, or null when it has none.
     */
    public Cache getCache() {
        return method.getAnnotation(Cache.class);
    }

    /**
     * The method's @Expiration, or a zero one when it has none.
     */
    public Expiration getExpiration() {
        Expiration expiration = method.getAnnotation(Expiration.class);
        return expiration != null ? expiration : new DefaultExpiration(this);
    }

    public String getKey() {
        return method.getDeclaringClass().getName() + "." + method.getName();
    }
}
