/*
 * Lazily created singleton that loads the saved UserInfoVo from preferences on first access and
 * keeps it in memory. Every change writes the whole object back through save. saveLogin and logout
 * also post LOGIN or LOGOUT on the LiveDataBus, and saveLogin records the login time under its own
 * key. The getters fall back to 0, an empty token or null while no user is held.
 */
package app.session;

import android.text.TextUtils;

import app.util.PrefsUtils;

import com.velnodor.base.livedatabus.LiveDataBus;
import common.EventKeys;
import com.velnodor.domain.login.model.UserInfoVo;

/**
 * The signed-in user: the UserInfoVo the server's sign-in returned, kept in the preferences so the
 * session outlives the process. Nobody is logged in while it holds no token.
 */
public final class UserSession {
    public static final String KEY_USER = "user_info";
    public static final String KEY_LOGIN_TIME = "user_login_time";

    private static UserSession instance;

    public UserInfoVo user;

    public static synchronized UserSession getInstance() {
        if (instance == null) {
            instance = new UserSession();
            // The stored object may be absent, which leaves user null and the session logged out.
            instance.user = PrefsUtils.getObject(KEY_USER, UserInfoVo.class);
        }
        return instance;
    }

    public void saveLogin(UserInfoVo info) {
        user = info;
        save();
        // logout never clears this key, so getLoginTime keeps returning the last login's time.
        PrefsUtils.put(KEY_LOGIN_TIME, System.currentTimeMillis());
        // postValue, so observers receive the event on the main thread even when this is called
        // from another thread.
        LiveDataBus.get().with(EventKeys.LOGIN, Boolean.class).postValue(true);
    }

    public void logout() {
        user = null;
        save();
        LiveDataBus.get().with(EventKeys.LOGOUT, Boolean.class).postValue(true);
    }

    public void save() {
        PrefsUtils.putObject(KEY_USER, user);
    }

    public boolean isLogin() {
        // A user object whose token is null or empty still counts as logged out.
        return user != null && !TextUtils.isEmpty(user.token);
    }

    public long getUserId() {
        return user == null ? 0L : user.userId;
    }

    public String getToken() {
        return user == null ? "" : user.token;
    }

    /**
     * The server knows the session by its token.
     */
    public String getSessionId() {
        return getToken();
    }

    public String getAvatarUrl() {
        return user == null ? null : user.avatarUrl;
    }

    public String getPhone() {
        return user == null ? null : user.mobile;
    }

    public long getLoginTime() {
        return PrefsUtils.get(KEY_LOGIN_TIME, 0L);
    }

    public void setAvatar(String avatarUrl) {
        // Like the other setters, this does nothing while no user is held and persists the change
        // at once.
        if (user != null) {
            user.avatarUrl = avatarUrl;
            save();
        }
    }

    public void setNickName(String nickName) {
        if (user != null) {
            user.nickName = nickName;
            save();
        }
    }

    public void setSignature(String signature) {
        if (user != null) {
            user.personalSignature = signature;
            save();
        }
    }

    public void setCityCode(int cityId) {
        if (user != null) {
            user.cityId = cityId;
            save();
        }
    }

    public void updateGender(int gender) {
        if (user != null) {
            user.gender = gender;
            save();
        }
    }

    public void setPhone(String phone) {
        if (user != null) {
            user.mobile = phone;
            save();
        }
    }
}
