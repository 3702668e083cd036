/*
 * Ordered list of ResourceEncoder entries; getEncoder returns the first encoder, in registration
 * order, whose class is the requested resource class or a supertype, or null if none matches.
 */
package app.registry;

import com.bumptech.glide.load.ResourceEncoder;


import java.util.ArrayList;
import java.util.List;

public class ResourceEncoderRegistry {
  public final List<ResourceEncoderEntry<?>> encoders = new ArrayList<>();

  public synchronized <Z> void register(Class<Z> resourceClass, ResourceEncoder<Z> encoder) {
    encoders.add(new ResourceEncoderEntry<>(resourceClass, encoder));
  }

  public synchronized <Z> ResourceEncoder<Z> getEncoder(Class<Z> resourceClass) {
    // The size is read once; register only appends, and the shared lock keeps it from running
    // during this scan.
    int size = encoders.size();
    for (int i = 0; i < size; i++) {
      ResourceEncoderEntry<?> entry = encoders.get(i);
      if (entry.handlesType(resourceClass)) {
        return (ResourceEncoder<Z>) entry.encoder;
      }
    }

    return null;
  }

  private static final class ResourceEncoderEntry<T> {
    /**
     * Despite its name, holds the resource class the encoder was registered for.
     */
    public final Class<T> dataClass;
    public final ResourceEncoder<T> encoder;

    public ResourceEncoderEntry(Class<T> dataClass, ResourceEncoder<T> encoder) {
      this.dataClass = dataClass;
      this.encoder = encoder;
    }

    public boolean handlesType(Class<?> dataClass) {
      return this.dataClass.isAssignableFrom(dataClass);
    }
  }
}
