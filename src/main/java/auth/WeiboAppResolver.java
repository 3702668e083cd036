/*
 * Finds an installed Weibo client that supports SDK authorization. It lists the services that
 * answer the sdkidentity intent, then reads the weibo_for_sdk.json asset from each such package's
 * context. Each config is checked with SignatureChecker and turned into a WbAppInfo carrying the
 * supported API level and the auth activity. getInstance keeps one resolver holding the
 * application context, and getAppInfo reruns the whole lookup on each call without caching.
 */
package auth;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;

import com.sina.weibo.sdk.auth.WbAppInfo;

import app.log.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.json.JSONObject;

/***** 

类名：WeiboAppResolver
功能说明：<p>解析所有支持SDK授权的新浪微博App信息</p>

******/
public class WeiboAppResolver {

    public static final String TAG = "cc.b";
    /**
     * 单例
     */
    public static WeiboAppResolver instance;
    /**
     * 上下文
     */
    public Context mContext;

    public WeiboAppResolver(Context context) {
        // The application context is kept so the singleton does not hold on to an activity.
        this.mContext = context.getApplicationContext();
    }

    public static synchronized WeiboAppResolver getInstance(Context context) {
        // Only the first caller's context is used; later arguments are ignored.
        if (instance == null) {
            instance = new WeiboAppResolver(context);
        }
        return instance;
    }

    /**
     * 获取微博信息
     * @return WbAppInfo 微博在android平台下的配置信息
     * @see WbAppInfo
     */
    public synchronized WbAppInfo getAppInfo() {
        // Recomputed on every call; synchronized only serializes callers on this one instance.
        return getWeiboAppInfo(mContext);
    }

    public static WbAppInfo findWeiboAppInfo(Context pContext) {
        WbAppInfo appInfo = null;
        // 遍历所有声明了 com.sina.weibo.action.sdkidentity 的service，遇到官方微博包名即停止
        Intent inService = new Intent("com.sina.weibo.action.sdkidentity");
        inService.addCategory(Intent.CATEGORY_DEFAULT);
        PackageManager pkgMag = pContext.getPackageManager();
        List<ResolveInfo> riSet = pkgMag.queryIntentServices(inService, 0);
        if (riSet != null && !riSet.isEmpty()) {
            for (ResolveInfo ri : riSet){
                if (ri.serviceInfo != null && ri.serviceInfo.applicationInfo != null
                        && !TextUtils.isEmpty(ri.serviceInfo.packageName)){
                    String pkgName = ri.serviceInfo.packageName;
                    WbAppInfo rst = readAppInfo(pContext, pkgName);
                    // A later valid package replaces an earlier one, so when no official package
                    // appears in the list, the last valid entry wins.
                    if (rst != null) {
                        appInfo = rst;

                    }
                    // Reaching either official package stops the scan even if its own config was
                    // rejected; the result then comes from the packages before it.
                    if ("com.sina.weibo".equals(pkgName) || "com.sina.weibog3".equals(pkgName)) {
                        break;
                    }
                }
            }
        }
        return appInfo;
    }

    /**
     * 读取Asset 目录下的 weibo_for_sdk.json 配置文件
     * @param pContext 上下文
     * @param pPkgName 包名
     * @return WbAppInfo 配置信息
     */
    public static WbAppInfo readAppInfo(Context pContext, String pPkgName) {
        if (TextUtils.isEmpty(pPkgName)) {
            return null;
        }
        InputStream inStream = null;
        try {
            // 通过第三方app包名来创建context
            Context pkgContext = pContext.createPackageContext(pPkgName, Context.CONTEXT_IGNORE_SECURITY);
            byte[] buf = new byte[4096];
            inStream = pkgContext.getAssets().open("weibo_for_sdk.json");
            StringBuilder content = new StringBuilder();
            int len = -1;
            while ((len = inStream.read(buf, 0, buf.length)) != -1) {
                // Chunks are decoded with the platform default charset and appended in order.
                String tmp = new String(buf, 0, len);
                content.append(tmp);
            }
            // The signature is checked only when the file has content; an empty file skips the
            // check, then fails JSON parsing and ends in null.
            if (!TextUtils.isEmpty(content.toString())
                    && !SignatureChecker.checkPackageSignature(pContext, pPkgName)) {
                return null;// 签名不匹配时不采用该应用的配置
            }
            JSONObject json = new JSONObject(content.toString());
            int supportApi = json.optInt("support_api", -1);
            String authActivity = json.optString("authActivityName", null);
            // Both fields are required: a missing support_api (read as -1) or a missing or empty
            // authActivityName gives null.
            if (supportApi != -1 && !TextUtils.isEmpty(authActivity)) {
                WbAppInfo info = new WbAppInfo();
                info.setPackageName(pPkgName);
                info.setSupportVersion(supportApi);
                info.setAuthActivityName(authActivity);
                return info;
            }
        } catch (Exception e) {
            // Any failure, such as a missing package, a missing asset or bad JSON, is logged and
            // null is returned.
            Logger.error(TAG, e.getMessage());

        } finally {
            // Closing in finally releases the stream on every path, including the early return on
            // a signature mismatch.
            if (inStream != null) {
                try {
                    inStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    public static WbAppInfo getWeiboAppInfo(Context context){
        WbAppInfo appInfo = findWeiboAppInfo(context);
        return appInfo;
    }

}
