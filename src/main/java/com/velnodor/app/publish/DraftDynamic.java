/*
 * Holds a draft's fixed id plus editable text, cover, topic and product name fields.
 */
package com.velnodor.app.publish;

import androidx.annotation.Keep;

@Keep
public class DraftDynamic {
    public final long id;
    public String content;
    public String cover;

    public String topicName;
    public String productName;

    public DraftDynamic(long id) {
        this.id = id;
    }
}
