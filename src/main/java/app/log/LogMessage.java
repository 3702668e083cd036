/*
 * Holds one log record: its level, tag and module, the time, the process and thread ids, the
 * caller's file and line, and a message buffer. The constructor stores the fields and then
 * captures the caller, so stackDepth must be set before that happens. Text is added through
 * append. It is rendered as a bracketed header followed by a space and the body.
 */
package app.log;

import android.os.Process;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class LogMessage {
    public String tag = null;
    /**
     * Used when the constructor is given a null module.
     */
    public String module = "HA";
    public int level = 0;
    public long timeMillis = 0;
    public long threadId = 0;
    public int pid;
    public String fileName;
    public int lineNumber;
    public int stackDepth = 0;
    public final StringBuilder message = new StringBuilder();
    public LogMessage(int stackDepth, String tag, int level, String module) {
        this.stackDepth =  stackDepth;
        this.tag = tag;
        this.level = level;
        if(module != null) {
            this.module = module;
        }
        // Runs last because it reads the stackDepth set above.
        captureCaller();
    }

    public <T> LogMessage append(T msg) {
        message.append(msg);
        return this;
    }

    public String getHeader() {
        StringBuilder builder = new StringBuilder();
        return appendHeader(builder).toString();
    }

    /**
     * Builds the form [time level/tag/module pid:threadId file:line], where level is the short
     * name returned by LogLevel.
     */
    public final StringBuilder appendHeader(StringBuilder builder) {
        String pattern = "yyyy-MM-dd HH:mm:ss.SSS";
        // A new formatter is created on every call.
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
        builder.append('[');
        builder.append(dateFormat.format(timeMillis));
        String shortLevel = LogLevel.toShortName(level);
        builder.append(' ');
        builder.append(shortLevel);
        builder.append('/');
        builder.append(tag);
        builder.append('/');
        builder.append(module);
        builder.append(' ');
        builder.append(pid);
        builder.append(':');
        builder.append(threadId);
        builder.append(' ');
        builder.append(fileName);
        builder.append(':');
        builder.append(lineNumber);
        builder.append(']');
        return builder;
    }

    public String getBody() {
        StringBuilder builder = new StringBuilder();
        return appendBody(builder).toString();
    }

    public final StringBuilder appendBody(StringBuilder builder){
        builder.append(' ');
        builder.append(message.toString());
        return builder;
    }

    public final LogMessage captureCaller() {
        timeMillis = System.currentTimeMillis();
        Thread thread = Thread.currentThread();
        threadId = thread.getId();
        pid = Process.myPid();
        StackTraceElement[] callStackTrace = thread.getStackTrace();
        int elementLimit = callStackTrace.length;
        // If the stack has no frame at that index, fileName stays null and lineNumber stays 0, so
        // the header shows null:0.
        if(elementLimit > stackDepth) {
            StackTraceElement element = callStackTrace[stackDepth];
            fileName = element.getFileName();
            lineNumber = element.getLineNumber();
        }
        return this;
    }

    @Override
    public String toString() {
        // Header and body go into one builder that starts with a capacity of 4096 chars.
        StringBuilder builder = new StringBuilder(4096);
        appendHeader(builder);
        appendBody(builder);
        return builder.toString();
    }
}
