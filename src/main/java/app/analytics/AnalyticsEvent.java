/*
 * Carries an analytics event as an integer type, an event id and a string attribute map, built
 * through a fluent builder whose setters return the same builder so calls can chain before build
 * passes it to the event constructor.
 */
package app.analytics;

import java.util.Map;

public class AnalyticsEvent {

    public int type;

    public String eventId;

    public Map<String, String> attributes;

    public static Builder builder() {

        return new Builder();
    }

    /**
     * Takes the builder's values at construction; the attributes map reference is assigned, not
     * copied, so later changes to that map show in the event.
     */
    public AnalyticsEvent(Builder builder) {

        type = builder.type;
        eventId = builder.eventId;
        attributes = builder.attributes;
    }

    public static final class Builder {

        public int type;

        public String eventId;

        public Map<String, String> attributes;

        public Builder() {

        }

        public Builder setType(int type) {

            this.type = type;
            return this;
        }

        public Builder setEventId(String eventId) {

            this.eventId = eventId;
            return this;
        }

        public Builder setAttributes(Map<String, String> attributes) {

            this.attributes = attributes;
            return this;
        }

        public AnalyticsEvent build() {

            return new AnalyticsEvent(this);
        }
    }
}
