package app.share;

import android.content.Context;

import androidx.lifecycle.LiveData;

import sharing.AuthResult;

/**
 * A third-party channel (WeChat, QQ, Weibo) that shares or signs in through its own app and posts
 * the outcome to the returned LiveData.
 */
public interface AuthProvider {

    LiveData<AuthResult> start(Context context);

    boolean isInstalled(Context context);

    String getName();
}
