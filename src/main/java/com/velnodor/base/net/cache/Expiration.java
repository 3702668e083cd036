/*
 * Runtime method annotation that gives an expiry as an amount and a TimeUnit, defaulting to 0
 * seconds when neither is given.
 */
package com.velnodor.base.net.cache;

import androidx.annotation.Keep;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.concurrent.TimeUnit;

@Keep
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface Expiration {
    long value() default 0;
    TimeUnit timeUnit() default TimeUnit.SECONDS;
}
