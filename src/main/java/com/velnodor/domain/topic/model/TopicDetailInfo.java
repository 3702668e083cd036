/*
 * Serializable topic detail with identity, cover, title texts and share and participant counters;
 * no logic.
 */
package com.velnodor.domain.topic.model;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class TopicDetailInfo implements Serializable {
    public String id;
    public String cover;
    public String title;
    public String titleDesc;
    public int shareNum;

    //参与人数
    public int releDynamicNum;
}
