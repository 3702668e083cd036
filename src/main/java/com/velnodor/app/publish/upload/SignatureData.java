/*
 * Holds a signature string together with its expiry time value.
 */
package com.velnodor.app.publish.upload;

import androidx.annotation.Keep;

@Keep
public class SignatureData {
    public String signature;
    public long expireTime;
}
