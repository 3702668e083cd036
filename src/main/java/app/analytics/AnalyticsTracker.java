package app.analytics;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands analytics events to the handler, which sends them on by their type.
 */
public class AnalyticsTracker {
    public static final AnalyticsEventListener handler = new AnalyticsEventHandler();

    public static void track(AnalyticsEvent event) {
        handler.dispatch(event.type, event);
    }

    /**
     * A plain event with one value, sent as a custom event (type 10000).
     */
    public static void track(String eventId, String value) {
        Map<String, String> attributes = new HashMap<>();
        attributes.put("value", value);
        track(AnalyticsEvent.builder().setType(10000).setEventId(eventId).setAttributes(attributes).build());
    }
}
