/*
 * Null-tolerant emptiness check: a null collection counts as empty.
 */
package app.util;

import androidx.annotation.Nullable;

import java.util.Collection;

public class CollectionUtils2 {
    public static boolean isEmpty(@Nullable Collection<?> c) {
        return c == null || c.isEmpty();
    }
}
