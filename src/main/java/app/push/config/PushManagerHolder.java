/*
 * Process-wide singleton that gives access to one PushManager, created together with the holder,
 * and to the current UserSession, looked up on every getAccount call.
 */
package app.push.config;

import app.session.UserSession;

/**
 * Holds the app's one account manager.
 */
public final class PushManagerHolder {
    private static final PushManagerHolder instance = new PushManagerHolder();

    public final PushManager pushManager = new PushManager();

    public static PushManagerHolder getInstance() {
        return instance;
    }

    public PushManager getPushManager() {
        return pushManager;
    }

    public UserSession getAccount() {
        return UserSession.getInstance();
    }
}
