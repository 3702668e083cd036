/*
 * A generic holder that pairs a success flag with a payload, kept by @Keep under code shrinking.
 */
package com.velnodor.base.view.listcompanion.model;

import androidx.annotation.Keep;

@Keep
public class SimpleData<T> {

    public boolean success;
    public T data;
}
