/*
 * Base QQ share and auth channel: start lazily creates the Tencent SDK instance, hands it to the
 * doShare hook that subclasses override, and returns a LiveData that receives whatever postResult
 * later sets. The base doShare does nothing, so a result arrives only if something calls
 * postResult.
 */
package app.share.qq;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.share.AuthProvider;
import sharing.AuthResult;
import app.util.AppContextHolder;

import com.tencent.tauth.Tencent;

public class QqShareChannel implements AuthProvider {
    /**
     * Stays null until ensureTencent runs; start and isInstalled both call it first so the
     * instance exists before use.
     */
    public Tencent tencent = null;

    public MutableLiveData<AuthResult> result = new MutableLiveData<>();

    /**
     * 分享
     * @param context 上下文
     * @return 分享结果数据结果
     */
    @Override
    public final LiveData<AuthResult> start(Context context) {
        ensureTencent();
        doShare(tencent, context);
        return result;
    }

    /**
     * 检查是否安装QQ客户端
     * @param context 上下文
     * @return 已安装为true
     */
    @Override
    public boolean isInstalled(Context context) {
        ensureTencent();
        return tencent.isQQInstalled(context);
    }


    /**
     * 确保tencent已经初始化
     */
    public final void ensureTencent() {
        if (tencent != null) {
            return;
        }
        tencent = Tencent.createInstance("YOUR_QQ_APP_ID", AppContextHolder.getContext());
    }

    /**
     * 子类处理分享业务
     * @param tencent tencent实例,用于调用sdk
     * @param context 上下文
     */
    public void doShare(Tencent tencent, Context context) {

    }

    /**
     * Uses setValue, so under LiveData's rules this must be called on the main thread.
     */
    public void postResult(AuthResult authResult) {
        this.result.setValue(authResult);
    }

    @Override
    public String getName() {
        return "QQ";
    }
}
