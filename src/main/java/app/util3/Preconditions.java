/*
 * Provides an argument check that throws IllegalArgumentException, with a lightweight template
 * formatter that only understands "%s".
 */
package app.util3;

public class Preconditions {


    public static void checkArgument(boolean b, String msg, Object... params) {
        // The message is formatted only when the check fails.
        if(!b) throw new IllegalArgumentException(format(msg, params));
    }

    /**
     * Placeholders are filled left to right. If there are more placeholders than arguments, the
     * extra "%s" stay literal: format("a %s b %s", 1) gives "a 1 b %s".
     */
    public static String format(String template, Object... args) {
        template = String.valueOf(template); // null -> "null"

        // start substituting the arguments into the '%s' placeholders
        StringBuilder builder = new StringBuilder(template.length() + 16 * args.length);
        int templateStart = 0;
        int i = 0;
        while (i < args.length) {
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            builder.append(template.substring(templateStart, placeholderStart));
            builder.append(args[i++]);
            templateStart = placeholderStart + 2;
        }
        builder.append(template.substring(templateStart));

        // if we run out of placeholders, append the extra args in square braces
        if (i < args.length) {
            builder.append(" [");
            builder.append(args[i++]);
            while (i < args.length) {
                builder.append(", ");
                builder.append(args[i++]);
            }
            builder.append(']');
        }

        return builder.toString();
    }
}
