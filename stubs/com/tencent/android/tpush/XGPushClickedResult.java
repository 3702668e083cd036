// Stand-in for the XG/TPush SDK (XGPushClickedResult): a notification that was clicked.
package com.tencent.android.tpush;

/**
 * Holds only what the receiver passes in, with a getter just for the custom content in this stub.
 * The SDK's class also reads msgId, title and content through getMsgId, getTitle and getContent.
 */
public class XGPushClickedResult {
    public final long msgId;
    public final String title;
    public final String content;
    public final String customContent;

    public XGPushClickedResult(long msgId, String title, String content, String customContent) {
        this.msgId = msgId;
        this.title = title;
        this.content = content;
        this.customContent = customContent;
    }

    public String getCustomContent() {
        return customContent;
    }

    @Override
    public String toString() {
        return "XGPushClickedResult [msgId=" + msgId + ", title=" + title + ", content=" + content + ", customContent=" + customContent + "]";
    }
}
