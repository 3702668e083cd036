/*
 * Holds off = 0 and on = 1, set at class load, so neither is a compile-time constant.
 */
package app.base;

public class StateFlags {

    public static final int off, on;

    static {
        off = 0;
        on = 1;
    }
}
