/*
 * Filters log calls by an enabled flag and a minimum level. For each call that passes, it builds a
 * LogMessage and hands the header plus body text to the one static root node that all controllers
 * share.
 */
package app.log;

import android.util.Log;

public class LogController {
    public boolean enabled;
    public String tag;
    public int minLevel = Log.INFO;
    public static LogNode rootNode = AndroidLogNode.create();

    public LogController() {
        // Logging is off until enabled is set true, so a new controller drops every call.
        this.enabled = false;
    }

    public void log(int level, String module, String message) {
        if (this.isLoggable(level)) {
            LogMessage record = this.newRecord(level, module, message);
            String msg = record.getHeader() + record.getBody();
            // The module is passed as both tag and module; the tag field appears only inside the
            // header.
            rootNode.println(msg, level, module, module);
        }
    }

    public boolean isLoggable(int level) {
        return enabled && level >= this.minLevel;
    }

    public final LogMessage newRecord(int level, String module, String message) {
        // index of the stack frame reported as the log call site
        final int stackDepth = 7;
        return new LogMessage(stackDepth, tag, level, module).append(message);
    }
}
