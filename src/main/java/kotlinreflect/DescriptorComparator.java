package kotlinreflect;

import java.util.Comparator;

import descriptors.RankedValue;
import descriptors.RankedValues;

/**
 * Holds no state, so the shared INSTANCE serves every caller.
 */
public final class DescriptorComparator<T> implements Comparator<RankedValue> {
   public static final DescriptorComparator INSTANCE = new DescriptorComparator();

   @Override
   public final int compare(RankedValue a, RankedValue b) {
      // 无法比较时视为相等
      Integer i = RankedValues.compare(a, b);
      // Pairs treated as equal keep their relative order in a stable sort.
      return i != null ? i : 0;
   }
}
