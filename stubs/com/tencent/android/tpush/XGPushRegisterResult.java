// Stand-in for the XG/TPush SDK (XGPushRegisterResult): the token a registration produced.
package com.tencent.android.tpush;

public class XGPushRegisterResult {
    public final String token;

    public XGPushRegisterResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    @Override
    public String toString() {
        return "XGPushRegisterResult [token=" + token + "]";
    }
}
