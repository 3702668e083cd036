/*
 * Static helpers for null checks, null-tolerant equality, three-way comparison of primitives,
 * positivity checks and a shared RxJava identity function.
 */
package app.util.common;

import io.reactivex.functions.Function;


public final class CommonUtils {

    public static <T> T requireNonNull(T obj, String message) {
        if (obj == null) throw new NullPointerException(message);
        return obj;
    }

    public static boolean equal(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    public static int compare(int x, int y) {
        // Compares rather than subtracts, so extremes such as compare(Integer.MIN_VALUE, 1) give
        // -1 instead of an overflowed positive difference.
        return (x < y) ? -1 : ((x == y) ? 0 : 1);
    }

    public static int compare(long x, long y) {
        return (x < y) ? -1 : ((x == y) ? 0 : 1);
    }

    public static int requirePositive(int n, String message) {
        // Zero is rejected too; requirePositive(0, "count") throws with the message "count > 0
        // required but it was 0".
        if (n <= 0) {
            throw new IllegalArgumentException(message + " > 0 required but it was " + n);
        } else {
            return n;
        }
    }

    public static final Function<Object, Object> IDENTITY = new IdentityFunction();

    static final class IdentityFunction implements Function<Object, Object> {
        public IdentityFunction() {
        }

        @Override
        public Object apply(Object input) {
            return input;
        }
    }

}
