/*
 * Callback contract through which an integer event type and its event are dispatched.
 */
package app.analytics;

public interface AnalyticsEventListener {

    void dispatch(int type, AnalyticsEvent event);
}
