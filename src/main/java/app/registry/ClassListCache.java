package app.registry;

import _a.k_2;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import q.b_2;

public class ClassListCache {
  public final AtomicReference<k_2> keyHolder = new AtomicReference<>();
  public final b_2<k_2, List<Class<?>>> cache
      = new b_2<>();

  public List<Class<?>> getClasses(
      Class<?> dataClass,
      Class<?> resourceClass,
      Class<?> transcodeClass
  ) {
    // Taking the spare key atomically keeps concurrent callers from mutating the same instance.
    k_2 key = keyHolder.getAndSet(null);
    if (key == null) {
      key = new k_2(dataClass, resourceClass, transcodeClass);
    } else {
      key.a(dataClass, resourceClass, transcodeClass);
    }
    List<Class<?>> result;

    synchronized (cache) {
      result = cache.get(key);
    }
    // The key is returned for reuse only after the lookup. Stored keys are always fresh instances
    // from putClasses.
    keyHolder.set(key);

    // Null means nothing has been cached for this triple.
    return result;
  }

  public void putClasses(
      Class<?> dataClass,
      Class<?> resourceClass,
      Class<?> transcodeClass,
      List<Class<?>> registeredResourceClasses
  ) {
    synchronized (cache) {
      cache.put(
          new k_2(dataClass, resourceClass, transcodeClass),
          registeredResourceClasses
      );
    }
  }
}
