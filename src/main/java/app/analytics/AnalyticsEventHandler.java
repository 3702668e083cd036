/*
 * Routes analytics events by integer type: one set of types goes to an event router, while
 * sign-in, sign-off and custom event types are reported to the Umeng MobclickAgent SDK. Both
 * switches run on every call, so a type matched by neither is ignored.
 */
package app.analytics;

import com.umeng.analytics.MobclickAgent;

import app.analytics.config.AnalyticsContextProvider;
import app.analytics.route.EventRouter;

public class AnalyticsEventHandler implements AnalyticsEventListener {

    public EventRouter router = new EventRouter();
    @Override
    public void dispatch(int type, AnalyticsEvent event) {
        // event types 1000-1007 are forwarded to the router
        switch (type) {
            case 1000:
                router.dispatch(type, event);
                break;
            case 1001:
                router.dispatch(type, event);
                break;
            case 1002:
                router.dispatch(type, event);
                break;
            case 1003:
                router.dispatch(type, event);
                break;
            case 1004:
                router.dispatch(type, event);
                break;
            case 1005:
                router.dispatch(type, event);
                break;
            case 1006:
                router.dispatch(type, event);
                break;
            case 1007:
                router.dispatch(type, event);
                break;
            default:
                break;
        }

        // This switch is independent of the first; types 1000 to 1007 match no case here.
        switch (type) {
            case 3001:
                // Sign-in needs both the event and its attribute map; the provider and user id are
                // read from the attribute keys provider and userId.
                if (null != event && null != event.attributes) {
                    MobclickAgent.onProfileSignIn(event.attributes.get("provider"), event.attributes.get("userId"));
                }
                break;
            case 3002:
                MobclickAgent.onProfileSignOff();
                break;
            case 10000:
                // Chooses the onEvent overload: with attributes when a map is present, otherwise
                // by event id alone, using the context from the context provider.
                if (null != event.attributes) {
                    MobclickAgent.onEvent(AnalyticsContextProvider.getInstance().getContext(), event.eventId, event.attributes);
                } else {
                    MobclickAgent.onEvent(AnalyticsContextProvider.getInstance().getContext(), event.eventId);
                }
        }
    }
}
