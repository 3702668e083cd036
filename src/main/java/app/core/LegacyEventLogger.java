/*
 * Subtype of EventLogger that adds no methods of its own.
 */
package app.core;

public interface LegacyEventLogger extends EventLogger {
}
