/*
 * Holds named int constants in a class that cannot be subclassed. Every field except
 * abc_vector_test is a compile-time constant, which Java copies into the code that reads it.
 * abc_vector_test is set in the static initializer, so its readers load it from this class at run
 * time.
 */
package app.res;

public final class NotificationDrawables {

    public static final int notification_action_background = 2131231013;
    public static final int notification_bg = 2131231014;
    public static final int notification_bg_low = 2131231015;
    public static final int notification_bg_low_normal = 2131231016;
    public static final int notification_bg_low_pressed = 2131231017;
    public static final int notification_bg_normal = 2131231018;
    public static final int notification_bg_normal_pressed = 2131231019;
    public static final int notification_icon_background = 2131231020;
    public static final int notification_template_icon_bg = 2131231021;
    public static final int notification_template_icon_low_bg = 2131231022;
    public static final int notification_tile_bg = 2131231023;
    public static final int notify_panel_notification_icon_bg = 2131231024;
    public static final int abc_vector_test;

    static {

        abc_vector_test = 2131230814;
    }
}
