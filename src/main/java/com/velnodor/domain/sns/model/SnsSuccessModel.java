/*
 * Serializable result object carrying one boolean success flag.
 */
package com.velnodor.domain.sns.model;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class SnsSuccessModel implements Serializable {
    public boolean success;
}
