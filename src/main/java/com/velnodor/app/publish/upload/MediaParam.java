/*
 * Wraps a single media path for use in the upload flow.
 */
package com.velnodor.app.publish.upload;

import androidx.annotation.Keep;

@Keep
public class MediaParam {
    public String mediaPath;

    public MediaParam(String mediaPath) {
        this.mediaPath = mediaPath;
    }
}
