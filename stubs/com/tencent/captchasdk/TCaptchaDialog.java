// Stand-in for Tencent's captcha SDK (TCaptchaDialog), part of a sign-in service that is not
// rebuilt: a plain dialog whose confirm button passes the check with a fresh ticket and random
// string, and whose cancel reports ret -1001, as the real dialog reports a closed captcha.
package com.tencent.captchasdk;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class TCaptchaDialog extends Dialog {
    public final String appId;
    public final TCaptchaVerifyListener listener;

    public TCaptchaDialog(Context context, String appId, TCaptchaVerifyListener listener, String param) {
        super(context);
        this.appId = appId;
        this.listener = listener;
        LinearLayout layout = new LinearLayout(context);
        Button confirm = new Button(context);
        confirm.setText("验证");
        confirm.setOnClickListener(v -> finish(0));
        Button cancel = new Button(context);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> finish(-1001));
        layout.addView(confirm);
        layout.addView(cancel);
        setContentView(layout);
    }

    public void finish(int ret) {
        dismiss();
        try {
            JSONObject result = new JSONObject().put("ret", ret).put("appid", appId);
            if (ret == 0) {
                result.put("ticket", UUID.randomUUID().toString()).put("randstr", Long.toHexString(System.nanoTime()));
            }
            if (listener != null) listener.onVerifyCallback(result);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
