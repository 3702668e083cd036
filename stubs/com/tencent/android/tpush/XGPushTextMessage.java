// Stand-in for the XG/TPush SDK (XGPushTextMessage): a pass-through message delivered to the app.
package com.tencent.android.tpush;

public class XGPushTextMessage {
    public final String title;
    public final String content;
    public final String customContent;

    public XGPushTextMessage(String title, String content, String customContent) {
        this.title = title;
        this.content = content;
        this.customContent = customContent;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCustomContent() {
        return customContent;
    }

    @Override
    public String toString() {
        return "XGPushTextMessage [title=" + title + ", content=" + content + ", customContent=" + customContent + "]";
    }
}
