/*
 * Turns request failures into user feedback. handleException and handleExceptionWithCallbacks both
 * funnel into handleExceptionWithOptions, which sends a ServerLogicException to
 * handleServerLogicException, toasts a connection hint for socket, unknown-host and timeout
 * errors, and ignores every other throwable. Server codes 13040011 and 401 count as token
 * failures: they go to the LoginCallback when one is given, otherwise logout re-registers push.
 * Other server errors go to the per-call ExceptionCallback, else the static globalErrorListener,
 * else a toast of the server message.
 */
package com.velnodor.base.net.utils;

import app.push.config.PushManagerHolder;
import app.util.AppLog;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.apache.http.conn.ConnectTimeoutException;

public class NetExceptionUtils {
  /**
   * Shared by all calls and replaced by each setErrorListener call, so only the latest listener is
   * used, and only when no per-call ExceptionCallback is passed.
   */
  public static ExceptionCallback globalErrorListener;

  public interface LoginCallback {
    void onTokenFailure(); // token失败时的回调
  }

  public interface ExceptionCallback {
    void onException(Throwable e); // 当发生错误时回调
  }

  public interface ErrorOptions {

  }

  /**
   * 设置全局错误监听器, 可以统一展示错误文案.
   * 串行使用可能会被覆盖, 并行请求中的优先级不可知.
   * @param errorListener listener
   */
  public static void setErrorListener(ExceptionCallback errorListener) {
    globalErrorListener = errorListener;
  }

  /**
   * Uses the same two codes as handleServerLogicException, so keep them in step; any other
   * throwable type, including null, gives false.
   */
  public static boolean isTokenFailException(Throwable throwable) {
    if (throwable instanceof ServerLogicException) {
      int errorCode = ((ServerLogicException) throwable).code;
      AppLog.logTagged("NetExceptionUtils", "isTokenFailException code:" + errorCode);
      // 13040011 与 401 表示 token 失效
      return errorCode == 13040011 || errorCode == 401;
    } else {
      return false;
    }
  }

  public static void handleException(Context context, Throwable throwable) {
    handleExceptionWithCallbacks(context, throwable, null, null);
  }

  public static void handleExceptionWithCallbacks(Context context, Throwable throwable,
                                                  LoginCallback loginCallback, ExceptionCallback exceptionCallback) {
    handleExceptionWithOptions(context, throwable, loginCallback, exceptionCallback, null);
  }

  public static void handleExceptionWithOptions(Context context, Throwable throwable,
                                                LoginCallback loginCallback, ExceptionCallback exceptionCallback,
                                                ErrorOptions errorOptions) {
    // A null context or throwable is dropped silently, since the toasts need a context.
    if (context == null || throwable == null) return;
    if (throwable instanceof ServerLogicException) {
      handleServerLogicException(context, (ServerLogicException) throwable, loginCallback, exceptionCallback, errorOptions);
    } else if (throwable instanceof SocketException
        || throwable instanceof UnknownHostException
        || throwable instanceof ConnectTimeoutException
        || throwable instanceof SocketTimeoutException) {
      showToast(context, "请检查网络连接是否断开！");
    }
  }

  public static void handleServerLogicException(Context context, ServerLogicException serverException,
                                                LoginCallback loginCallback, ExceptionCallback exceptionCallback,
                                                ErrorOptions errorOptions) {
    if (context == null || serverException == null) return;
    int errorCode = serverException.code;
    String errorMessage = serverException.msg;
    // A token code with a loginCallback goes to the else branch; a token code without one falls to
    // logout; every other code takes the callback chain whether or not loginCallback is set.
    if ((errorCode != 13040011 && errorCode != 401) || loginCallback == null) {
      if (errorCode == 13040011 || errorCode == 401) {
        logout(context);
      } else {
        if (exceptionCallback != null) {
          exceptionCallback.onException(serverException);
        } else if (globalErrorListener != null) {
          globalErrorListener.onException(serverException);
        } else {
          // With no callback at all, a server error whose msg is null or empty produces no
          // feedback.
          if (!TextUtils.isEmpty(errorMessage)) {
            showToast(context, errorMessage);
          }
        }
      }
    } else {
      loginCallback.onTokenFailure();
    }
  }

  public static void logout(Context context){
    // Unregistering first and then registering again with the given context resets the push
    // binding after a token failure.
    PushManagerHolder.getInstance().getPushManager().unregister();
    PushManagerHolder.getInstance().getPushManager().register(context);
  }

  public static void showToast(Context context, CharSequence message) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
  }

  public static final class ServerLogicException extends IOException {
    public final int code;
    public final String msg;

    public ServerLogicException(int code, String msg) {
      super(msg);
      this.code = code;
      this.msg = msg;
    }
  }
}
