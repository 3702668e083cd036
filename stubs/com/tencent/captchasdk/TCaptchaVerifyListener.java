// Stand-in for Tencent's captcha SDK (TCaptchaVerifyListener), part of a sign-in service that is
// not rebuilt: receives the captcha result as JSON (ret 0 passed, with ticket and randstr).
package com.tencent.captchasdk;

import org.json.JSONObject;

public interface TCaptchaVerifyListener {
    void onVerifyCallback(JSONObject result);
}
