/*
 * Caches LoadPath objects per data, resource and transcode class triple, guarded by synchronizing
 * on pathCache. getPath returns null for a triple never put and EMPTY_PATH for one put with a null
 * path; callers tell the two apart with isEmptyPath. As in ClassListCache, one MultiClassKey is
 * recycled through keyHolder between lookups.
 */
package app.registry;

import androidx.collection.ArrayMap;
import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;
import com.bumptech.glide.util.MultiClassKey;




import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;


public class LoadPathCache {
  // Stored in place of a null path, so a cached miss differs from a missing entry
  public static final LoadPath<?, ?, ?> EMPTY_PATH = new LoadPath(
      Object.class, Object.class, Object.class,
      Collections.singletonList(
          new DecodePath(Object.class, Object.class, Object.class,
              Collections.emptyList(),
              new UnitTranscoder(),
              null)),
          null
  );

  public final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>>
    pathCache = new ArrayMap<>();

  public final AtomicReference<MultiClassKey> keyHolder = new AtomicReference<>();

  public boolean isEmptyPath(LoadPath<?, ?, ?> path) {
    return EMPTY_PATH.equals(path);
  }

  public <Data, TResource, Transcode> LoadPath<Data, TResource, Transcode> getPath(
      Class<Data> dataClass,
      Class<TResource> resourceClass,
      Class<Transcode> transcodeClass
  ) {
    MultiClassKey key = obtainKey(dataClass, resourceClass, transcodeClass);
    LoadPath<Data, TResource, Transcode> result;
    synchronized (pathCache) {
      result = (LoadPath<Data, TResource, Transcode>) pathCache.get(key);
    }
    // The key goes back to the holder after the lookup so the next call can reuse it.
    keyHolder.set(key);

    return result;
  }

  public void putPath(
      Class<?> dataClass,
      Class<?> resourceClass,
      Class<?> transcodeClass,
      LoadPath<?, ?, ?> path
  ) {
    synchronized (pathCache) {
      // A new key is built because the held one is overwritten by the next obtainKey call.
      pathCache.put(new MultiClassKey(dataClass, resourceClass, transcodeClass),
          path == null ? EMPTY_PATH : path);
    }
  }

  // Reuses the key held from the previous lookup when one is available
  public final MultiClassKey obtainKey(Class<?> dataClass, Class<?> resourceClass,
      Class<?> transcodeClass) {
    // Taking the key with getAndSet(null) stops two threads from filling the same key at once.
    MultiClassKey key = keyHolder.getAndSet(null);
    if (key == null) {
      key = new MultiClassKey();
    }
    key.set(dataClass, resourceClass, transcodeClass);
    return key;
  }
}
