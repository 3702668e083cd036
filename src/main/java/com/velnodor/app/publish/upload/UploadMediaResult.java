/*
 * Holds the id and URL returned for an uploaded media item.
 */
package com.velnodor.app.publish.upload;

import androidx.annotation.Keep;

@Keep
public class UploadMediaResult {
    public String mediaId;
    public String mediaURL;
}
