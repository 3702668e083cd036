/*
 * Supplies an Expiration annotation instance built in code, with value 0 and unit milliseconds.
 * annotationType reports Expiration itself, as a real instance of that annotation would.
 */
package cache;

import com.velnodor.base.net.cache.Expiration;

import java.lang.annotation.Annotation;
import java.util.concurrent.TimeUnit;

public class DefaultExpiration implements Expiration {

    public final MethodInfo config;

    public DefaultExpiration(MethodInfo config) {
        this.config = config;
    }

    @Override public long value() {
        return 0;
    }

    @Override public TimeUnit timeUnit() {
        return TimeUnit.MILLISECONDS;
    }

    @Override public Class<? extends Annotation> annotationType() {
        return Expiration.class;
    }

}
