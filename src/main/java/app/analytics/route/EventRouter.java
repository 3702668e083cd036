package app.analytics.route;

import app.analytics.AnalyticsEvent;
import app.tracker.Tracker;

/**
 * Sends the app's own event types (1000-1007) to the tracker.
 */
public class EventRouter {
    public void dispatch(int type, AnalyticsEvent event) {
        Tracker.getInstance().track("EventRouter", event == null ? null : event.eventId, String.valueOf(type));
    }
}
