package app.push.config;

import android.content.Context;

import app.session.UserSession;

import java.util.ArrayList;
import java.util.List;

import router.DeepLinkRouter;

/**
 * The account manager the screens ask before an action that needs a user: when nobody is logged in
 * it opens the login screen (/login/home) and tells the waiting callbacks once that screen closes.
 * The state itself is the UserSession.
 */
public class PushManager {

    /**
     * How a login gate ended. onFailure: the user is logged in (already, or after signing in), so the
     * gated action goes on. onSuccess: the login screen was closed without a login.
     */
    public interface PushCallback {
        void onSuccess();

        void onFailure();
    }

    public final List<PushCallback> pendingCallbacks = new ArrayList<>();

    public boolean isLoggedIn() {
        return UserSession.getInstance().isLogin();
    }

    public boolean isLogin() {
        return isLoggedIn();
    }

    public boolean isSupported() {
        return isLoggedIn();
    }

    /**
     * Runs callback.onFailure() at once for a logged-in user, else asks for a login first.
     */
    public void checkLogin(Context context, PushCallback callback) {
        if (isLoggedIn()) {
            if (callback != null) {
                callback.onFailure();
            }
        } else {
            login(context, callback);
        }
    }

    public void check(Context context, PushCallback callback) {
        checkLogin(context, callback);
    }

    public void register(Context context, PushCallback callback) {
        checkLogin(context, callback);
    }

    public void unregister(Context context, PushCallback callback) {
        checkLogin(context, callback);
    }

    public void register(Context context) {
        login(context, null);
    }

    public void login(Context context) {
        login(context, null);
    }

    public void login(Context context, PushCallback callback) {
        if (callback != null) {
            pendingCallbacks.add(callback);
        }
        DeepLinkRouter.build("/login/home").navigate(context);
    }

    /**
     * Called when the login screen closes: each waiting callback learns whether a user is logged
     * in now.
     */
    public void onLoginClosed() {
        List<PushCallback> callbacks = new ArrayList<>(pendingCallbacks);
        pendingCallbacks.clear();
        boolean loggedIn = isLoggedIn();
        for (PushCallback callback : callbacks) {
            if (loggedIn) {
                callback.onFailure();
            } else {
                callback.onSuccess();
            }
        }
    }

    public void logout() {
        UserSession.getInstance().logout();
    }

    public void unregister() {
        logout();
    }

    public long getUserId() {
        return UserSession.getInstance().getUserId();
    }

    public String getUserToken() {
        return UserSession.getInstance().getToken();
    }

    public String getPhone() {
        return UserSession.getInstance().getPhone();
    }

    public String getAvatar() {
        return UserSession.getInstance().getAvatarUrl();
    }

    public long getRegisterTime() {
        return UserSession.getInstance().getLoginTime();
    }

    /**
     * The phone number the account is now bound to.
     */
    public void setAlias(String phone) {
        UserSession.getInstance().setPhone(phone);
    }
}
