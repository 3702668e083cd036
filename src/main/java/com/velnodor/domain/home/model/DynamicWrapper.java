/*
 * Pairs a list of posts with a position index. The no-argument constructor leaves the list null
 * and the position at 0.
 */
package com.velnodor.domain.home.model;

import androidx.annotation.Keep;

import com.velnodor.domain.dynamic.model.DynamicInfo;

import java.io.Serializable;
import java.util.List;

@Keep
public class DynamicWrapper implements Serializable {
    public int position;
    public List<DynamicInfo> infos;

    public DynamicWrapper() {
    }

    public DynamicWrapper(List<DynamicInfo> list, int position) {
        this.infos = list;
        this.position = position;
    }
}
