/*
 * Contract for logging a named event with a path against an Android Context, through one
 * deprecated method.
 */
package app.core;

import android.content.Context;

public interface EventLogger {

    @Deprecated
    void log(Context ctx, String eventName, String path);
}
