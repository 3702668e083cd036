// Stand-in for the XG/TPush SDK (XGPushShowedResult): a notification that was shown.
package com.tencent.android.tpush;

/**
 * Exposes its fields without getters in this stub, unlike the SDK's class, which reads them
 * through getters such as getMsgId and getTitle.
 */
public class XGPushShowedResult {
    public final long msgId;
    public final String title;
    public final String content;
    public final String customContent;

    public XGPushShowedResult(long msgId, String title, String content, String customContent) {
        this.msgId = msgId;
        this.title = title;
        this.content = content;
        this.customContent = customContent;
    }

    @Override
    public String toString() {
        return "XGPushShowedResult [msgId=" + msgId + ", title=" + title + ", content=" + content + ", customContent=" + customContent + "]";
    }
}
