/*
 * Serializable topic search hit; unlike TopicHotInfo it keeps both participant counters as
 * separate fields.
 */
package com.velnodor.domain.topic.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class TopicSearchResultInfo implements Serializable {
    /**
     * Read from "id" or "topicId", written as "id".
     */
    @SerializedName(alternate = "topicId",value = "id")
    public long topicId;
    public String cover;
    public String title;
    public int partPeopleNum;
    public int releDynamicNum;
}
