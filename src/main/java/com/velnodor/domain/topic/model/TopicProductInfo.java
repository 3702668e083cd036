/*
 * Serializable product summary attached to a topic: ids, image, name, score, actors, release
 * fields and wish count.
 */
package com.velnodor.domain.topic.model;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class TopicProductInfo implements Serializable {
    public int id;
    public int type;
    public String imageUrl;
    public String name;
    public int score;
    public String actors;
    public int pubStatus;
    public String pubDate;
    public int wishNum;
}
