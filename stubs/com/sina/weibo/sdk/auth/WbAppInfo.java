// Stand-in for the old Weibo share SDK (WbAppInfo): what an installed Weibo app declares for the SDK.
package com.sina.weibo.sdk.auth;

public class WbAppInfo {
    public String packageName;
    public int supportVersion;
    public String authActivityName;

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setSupportVersion(int supportVersion) {
        this.supportVersion = supportVersion;
    }

    public void setAuthActivityName(String authActivityName) {
        this.authActivityName = authActivityName;
    }
}
