/*
 * Concrete logger built on BaseEventLogger that passes null to its constructor and is typed as a
 * LegacyEventLogger.
 */
package app.core;

public class DefaultEventLogger extends BaseEventLogger implements LegacyEventLogger {

    protected DefaultEventLogger() {
        super(null);
    }
}
