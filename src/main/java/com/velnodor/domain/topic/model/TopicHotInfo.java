/*
 * Serializable hot-topic entry whose Gson mappings let one class read payloads that name the id
 * and participant count differently.
 */
package com.velnodor.domain.topic.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class TopicHotInfo implements Serializable {

    /**
     * Gson fills this from an "id" or "topicId" key and writes "id" when serializing.
     */
    @SerializedName(alternate = "topicId", value = "id")
    public long topicId;
    public String cover;
    public String title;
    public String titleDesc;
    //参与人数
    @SerializedName(alternate = "releDynamicNum", value = "partPeopleNum")
    public int partPeopleNum;
    /**
     * 是否首页占位使用的话题
     */
    public boolean useSelected;
}
