/*
 * Writes each non-null message to the Android system log at the level that matches its priority,
 * then passes it unchanged to the next node in the chain, if one is set.
 */
package app.log;

import android.util.Log;

public final class AndroidLogNode extends BaseLogNode {

    public static LogNode create() {
        return new AndroidLogNode();
    }

    @Override
    public void println(String msg, int priority, String tag, String module) {
        // A null message stops here and is not forwarded to next either.
        if (msg == null) {
            return;
        }
        switch (priority) {
            case Log.DEBUG:
                Log.d(tag, msg);
                break;
            case Log.INFO:
                Log.i(tag, msg);
                break;
            case Log.WARN:
                Log.w(tag, msg);
                break;
            case Log.ERROR:
                Log.e(tag, msg);
                break;
            // Other priorities, such as VERBOSE or ASSERT, are logged at info.
            default:
                Log.i(tag, msg);
                break;
        }
        if(next != null) {
            next.println(msg, priority, tag, module);
        }
    }
}
