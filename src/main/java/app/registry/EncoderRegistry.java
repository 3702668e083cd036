/*
 * Ordered list of Encoder entries; getEncoder returns the encoder of the first entry, in
 * registration order, whose class is the requested class or a supertype, or null when none
 * matches.
 */
package app.registry;

import com.bumptech.glide.load.Encoder;


import java.util.ArrayList;
import java.util.List;

public class EncoderRegistry {
  public final List<EncoderEntry<?>> encoders = new ArrayList<>();

  public synchronized <T> Encoder<T> getEncoder(Class<T> dataClass) {
    for (EncoderEntry<?> entry : encoders) {
      // An entry registered for Object therefore shadows every entry added after it.
      if (entry.handlesType(dataClass)) {
        return (Encoder<T>) entry.encoder;
      }
    }

    return null;
  }

  public synchronized <T> void register(Class<T> dataClass, Encoder<T> encoder) {
    encoders.add(new EncoderEntry<>(dataClass, encoder));
  }

  private static final class EncoderEntry<T> {
    public final Class<T> dataClass;
    public final Encoder<T> encoder;

    public EncoderEntry(Class<T> dataClass, Encoder<T> encoder) {
      this.dataClass = dataClass;
      this.encoder = encoder;
    }

    public boolean handlesType(Class<?> dataClass) {
      return this.dataClass.isAssignableFrom(dataClass);
    }
  }
}
