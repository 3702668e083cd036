/*
 * Defines the single sink method that each node in a log chain implements.
 */
package app.log;

public interface LogNode {
    void println(String message,int priority, String tag, String module);
}
