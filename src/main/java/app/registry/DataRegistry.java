/*
 * Registry of ResourceDecoder entries grouped into named buckets, where bucket order sets lookup
 * priority. register appends to a bucket, and the first use of a name creates its bucket and adds
 * the name to the order. Lookups walk buckets in that order, and each bucket's entries in
 * registration order. Every method locks the registry, and register's call to getBucket relies on
 * that lock being reentrant.
 */
package app.registry;

import com.bumptech.glide.load.ResourceDecoder;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataRegistry {
  public final List<String> bucketOrder = new ArrayList<>();

  public final Map<String, List<DataEntry<?, ?>>> buckets = new HashMap<>();

  /**
   * Returns the live list, so entries added to it are seen by later lookups.
   */
  public final synchronized List<DataEntry<?, ?>> getBucket(String bucketName) {
    if (!bucketOrder.contains(bucketName)) {
      bucketOrder.add(bucketName);
    }
    List<DataEntry<?, ?>> entries = buckets.get(bucketName);
    if (entries == null) {
      entries = new ArrayList<>();
      buckets.put(bucketName, entries);
    }
    return entries;
  }

  public synchronized void setBucketOrder(List<String> order) {
    List<String> previousOrder = new ArrayList<>(bucketOrder);
    bucketOrder.clear();
    // Old order [a, b, c] with new order [c, x] becomes [c, x, a, b].
    bucketOrder.addAll(order);

    // Buckets missing from the new order keep their place after it
    for (String bucket : previousOrder) {
      if (!order.contains(bucket)) {
        bucketOrder.add(bucket);
      }
    }
  }

  public synchronized <T, R> List<Class<R>> getResourceClasses(
      Class<T> dataClass,
      Class<R> resourceClass
  ) {
    List<Class<R>> result = new ArrayList<>();
    for (String bucket : bucketOrder) {
      List<DataEntry<?, ?>> entries = buckets.get(bucket);
      // Names set through setBucketOrder may have no bucket yet.
      if (entries == null) {
        continue;
      }

      for (DataEntry<?, ?> dataEntry : entries) {
        // Each resource class is listed once, at its first matching position.
        if (dataEntry.handles(dataClass, resourceClass)
            && !result.contains(dataEntry.resourceClass)) {
          result.add((Class<R>) dataEntry.resourceClass);
        }
      }
    }
    return result;
  }

  public synchronized <T, R> List<ResourceDecoder<T, R>> getTranscoders(
      Class<T> dataClass,
      Class<R> resourceClass
  ) {
    List<ResourceDecoder<T, R>> result = new ArrayList<>();
    for (String bucket : bucketOrder) {
      List<DataEntry<?, ?>> entries = buckets.get(bucket);
      if (entries == null) {
        continue;
      }

      for (DataEntry<?, ?> entry : entries) {
        // No deduplication here: a decoder registered in two matching entries appears twice.
        if (entry.handles(dataClass, resourceClass)) {
          result.add((ResourceDecoder<T, R>) entry.transcoder);
        }
      }
    }

    return result;
  }

  public synchronized <T, R> void register(
      String bucket,
      ResourceDecoder<T, R> transcoder,
      Class<T> dataClass,
      Class<R> resourceClass
  ) {
    List<DataEntry<?, ?>> entries = getBucket(bucket);
    entries.add(new DataEntry<>(dataClass, resourceClass, transcoder));
  }

  private static class DataEntry<T, R> {
    public final Class<T> dataClass;
    public final Class<R> resourceClass;
    public final ResourceDecoder<T, R> transcoder;

    public DataEntry(
        Class<T> dataClass,
        Class<R> resourceClass,
        ResourceDecoder<T, R> transcoder
    ) {
      this.dataClass = dataClass;
      this.resourceClass = resourceClass;
      this.transcoder = transcoder;
    }

    public boolean handles(Class<?> dataClass, Class<?> resourceClass) {
      // Matches when the requested data class is the entry's class or a subtype, and the entry's
      // resource class is the requested one or a subtype; an InputStream to Bitmap entry matches a
      // FileInputStream to Object request.
      return this.dataClass.isAssignableFrom(dataClass)
          && resourceClass.isAssignableFrom(this.resourceClass);
    }
  }
}
