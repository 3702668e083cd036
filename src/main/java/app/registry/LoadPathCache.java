package app.registry;

import Ga.D_2;
import Ga.m_2;

import Sa.g_2;

import _a.k_2;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import q.b_2;

public class LoadPathCache {
  // Stored in place of a null path, so a cached miss differs from a missing entry
  public static final D_2<?, ?, ?> EMPTY_PATH = new D_2(
      Object.class, Object.class, Object.class,
      Collections.singletonList(
          new m_2(Object.class, Object.class, Object.class,
              Collections.emptyList(),
              new g_2(),
              null)),
          null
  );

  public final b_2<k_2, D_2<?, ?, ?>>
    pathCache = new b_2<>();

  public final AtomicReference<k_2> keyHolder = new AtomicReference<>();

  public boolean isEmptyPath(D_2<?, ?, ?> path) {
    return EMPTY_PATH.equals(path);
  }

  public <Data, TResource, Transcode> D_2<Data, TResource, Transcode> getPath(
      Class<Data> dataClass,
      Class<TResource> resourceClass,
      Class<Transcode> transcodeClass
  ) {
    k_2 key = obtainKey(dataClass, resourceClass, transcodeClass);
    D_2<Data, TResource, Transcode> result;
    synchronized (pathCache) {
      result = (D_2<Data, TResource, Transcode>) pathCache.get(key);
    }
    // The key goes back for the next lookup. This is harmless because putPath always stores a
    // fresh key, so no map entry shares this instance.
    keyHolder.set(key);

    // Null means the triple was never cached. A cached miss returns EMPTY_PATH, which isEmptyPath
    // detects.
    return result;
  }

  public void putPath(
      Class<?> dataClass,
      Class<?> resourceClass,
      Class<?> transcodeClass,
      D_2<?, ?, ?> path
  ) {
    synchronized (pathCache) {
      // A new key is stored so that later reuse of the lookup key cannot change map entries.
      pathCache.put(new k_2(dataClass, resourceClass, transcodeClass),
          path == null ? EMPTY_PATH : path);
    }
  }

  // Reuses the key held from the previous lookup when one is available
  public final k_2 obtainKey(Class<?> dataClass, Class<?> resourceClass,
      Class<?> transcodeClass) {
    // Taking the key with getAndSet(null) means two threads never fill in the same instance at
    // once.
    k_2 key = keyHolder.getAndSet(null);
    if (key == null) {
      key = new k_2();
    }
    key.a(dataClass, resourceClass, transcodeClass);
    return key;
  }
}
