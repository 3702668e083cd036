/*
 * Runtime method annotation that picks a CachePolicy for a method, defaulting to PREFER_CACHE when
 * no value is given.
 */
package com.velnodor.base.net.cache;

import androidx.annotation.Keep;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Keep
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface Cache {
    CachePolicy value() default CachePolicy.PREFER_CACHE;
}
