/*
 * Serializable holder for a single long follow value.
 */
package com.velnodor.domain.home.model;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class Follow implements Serializable {
    public long follow;
}
