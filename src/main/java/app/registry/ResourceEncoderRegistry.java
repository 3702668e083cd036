package app.registry;

import Da.h_2;

import java.util.ArrayList;
import java.util.List;

public class ResourceEncoderRegistry {
  public final List<ResourceEncoderEntry<?>> encoders = new ArrayList<>();

  public synchronized <Z> void register(Class<Z> resourceClass, h_2<Z> encoder) {
    encoders.add(new ResourceEncoderEntry<>(resourceClass, encoder));
  }

  /**
   * The first encoder registered for the given class or one of its supertypes wins, and null means
   * none matches. Specific types must be registered before general ones.
   */
  public synchronized <Z> h_2<Z> getEncoder(Class<Z> resourceClass) {
    // Reading the size once is sound because register takes the same lock.
    int size = encoders.size();
    for (int i = 0; i < size; i++) {
      ResourceEncoderEntry<?> entry = encoders.get(i);
      if (entry.handlesType(resourceClass)) {
        return (h_2<Z>) entry.encoder;
      }
    }

    return null;
  }

  private static final class ResourceEncoderEntry<T> {
    public final Class<T> dataClass;
    public final h_2<T> encoder;

    public ResourceEncoderEntry(Class<T> dataClass, h_2<T> encoder) {
      this.dataClass = dataClass;
      this.encoder = encoder;
    }

    public boolean handlesType(Class<?> dataClass) {
      return this.dataClass.isAssignableFrom(dataClass);
    }
  }
}
