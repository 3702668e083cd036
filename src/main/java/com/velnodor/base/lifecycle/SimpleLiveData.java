/*
 * A MutableLiveData that starts with the value passed in.
 */
package com.velnodor.base.lifecycle;

import androidx.lifecycle.MutableLiveData;

public class SimpleLiveData<T> extends MutableLiveData<T> {
    public SimpleLiveData(T value){
        this.setValue(value);
    }
}
