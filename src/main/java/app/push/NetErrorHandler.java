/*
 * Handles network errors reported through NetExceptionUtils, acting only on ServerLogicException
 * and ignoring anything else. Code 10010101 logs the user out without a toast, the codes listed in
 * shouldShowMessage stay silent, and every other code toasts the server message when it is
 * non-empty.
 */
package app.push;

import android.text.TextUtils;

import com.velnodor.app.App;
import com.velnodor.base.net.utils.NetExceptionUtils;

public class NetErrorHandler implements NetExceptionUtils.ExceptionCallback {

    @Override
    public void onException(Throwable e) {
        if (e instanceof NetExceptionUtils.ServerLogicException) {
            final NetExceptionUtils.ServerLogicException logicException = (NetExceptionUtils.ServerLogicException) e;
            final int errorCode = logicException.code;
            final String message = logicException.msg;
            if (errorCode == 10010101) {
                NetExceptionUtils.logout(App.getInstance());
            } else if (shouldShowMessage(errorCode)) {
                // TextUtils.isEmpty also covers a null message.
                if (!TextUtils.isEmpty(message)) {
                    NetExceptionUtils.showToast(App.getInstance(), message);
                }
            }
        }
    }


    /**
     * 判断该错误码的消息是否需要提示
     *
     * @param errorCode 错误码
     */
    public final boolean shouldShowMessage(int errorCode) {
        // Returns false only for these three codes.
        switch (errorCode) {
            case 13021009:
            case 13021502:
            case 13022000:
                return false;
            default:
                return true;
        }
    }
}
