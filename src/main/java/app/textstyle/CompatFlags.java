package app.textstyle;

/**
 * Switch that makes {@link TextAppearance} load fonts synchronously.
 */
public class CompatFlags {
    public static boolean enabled = false;

    public static boolean isEnabled() {
        return enabled;
    }
}
