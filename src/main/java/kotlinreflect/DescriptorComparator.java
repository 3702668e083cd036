/*
 * Orders Kotlin visibilities with Visibilities.compare and treats a null result, meaning not
 * comparable, as equal.
 */
package kotlinreflect;

import kotlin.reflect.jvm.internal.impl.descriptors.Visibilities;
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility;

import java.util.Comparator;


public final class DescriptorComparator<T> implements Comparator<Visibility> {
   /**
    * One shared raw-typed instance; the class holds no state.
    */
   public static final DescriptorComparator INSTANCE = new DescriptorComparator();

   @Override
   public final int compare(Visibility a, Visibility b) {
      // 无法比较时视为相等
      Integer i = Visibilities.compare(a, b);
      return i != null ? i : 0;
   }
}
