/*
 * Caches a list of classes per data, resource and transcode class triple, guarded by synchronizing
 * on the map. One MultiClassKey is kept in keyHolder and reused across lookups, so each call
 * doesn't allocate a new key.
 */
package app.registry;

import androidx.collection.ArrayMap;
import com.bumptech.glide.util.MultiClassKey;


import java.util.List;
import java.util.concurrent.atomic.AtomicReference;


public class ClassListCache {
  public final AtomicReference<MultiClassKey> keyHolder = new AtomicReference<>();
  public final ArrayMap<MultiClassKey, List<Class<?>>> cache
      = new ArrayMap<>();

  public List<Class<?>> getClasses(
      Class<?> dataClass,
      Class<?> resourceClass,
      Class<?> transcodeClass
  ) {
    // getAndSet(null) gives this call sole use of the held key; a concurrent caller finds null and
    // builds its own.
    MultiClassKey key = keyHolder.getAndSet(null);
    if (key == null) {
      key = new MultiClassKey(dataClass, resourceClass, transcodeClass);
    } else {
      key.set(dataClass, resourceClass, transcodeClass);
    }
    List<Class<?>> result;

    synchronized (cache) {
      // Null when the triple was never put.
      result = cache.get(key);
    }
    keyHolder.set(key);

    return result;
  }

  public void putClasses(
      Class<?> dataClass,
      Class<?> resourceClass,
      Class<?> transcodeClass,
      List<Class<?>> registeredResourceClasses
  ) {
    synchronized (cache) {
      // A fresh key is stored because the held key is changed by later lookups and would corrupt
      // the map.
      cache.put(
          new MultiClassKey(dataClass, resourceClass, transcodeClass),
          registeredResourceClasses
      );
    }
  }
}
