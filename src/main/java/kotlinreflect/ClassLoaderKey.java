package kotlinreflect;

import java.lang.ref.WeakReference;

/**
 * Map key for a class loader that does not keep it alive: equal only for the same loader. While a
 * lookup runs, setRef holds the loader strongly.
 */
public final class ClassLoaderKey {
   public final WeakReference<ClassLoader> ref;
   public final int identityHashCode;
   public ClassLoader ref2;

   public ClassLoaderKey(ClassLoader classLoader) {
      this.ref = new WeakReference<>(classLoader);
      this.identityHashCode = System.identityHashCode(classLoader);
      this.ref2 = classLoader;
   }

   public final void setRef(ClassLoader classLoader) {
      this.ref2 = classLoader;
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof ClassLoaderKey && ref.get() == ((ClassLoaderKey) other).ref.get();
   }

   @Override
   public int hashCode() {
      return identityHashCode;
   }

   @Override
   public String toString() {
      ClassLoader classLoader = ref.get();
      return classLoader != null ? classLoader.toString() : "<null>";
   }
}
