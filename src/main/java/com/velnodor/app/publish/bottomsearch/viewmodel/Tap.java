package com.velnodor.app.publish.bottomsearch.viewmodel;

import java.io.Serializable;

/**
 * A chosen mark on a post: a film (id, title, poster url and the point it is marked at) or a topic
 * (id and title). An empty Tap marks nothing.
 */
public class Tap implements Serializable {
    public long id;
    public String title = "";
    public String url;
    public int productPoint;

    public Tap() {
    }

    public Tap(long id, String title) {
        this.id = id;
        this.title = title;
    }

    public Tap(long id, String title, String url) {
        this(id, title);
        this.url = url;
    }

    public Tap(long id, String title, String url, int productPoint) {
        this(id, title, url);
        this.productPoint = productPoint;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getProductPoint() {
        return productPoint;
    }

    public void setProductPoint(int productPoint) {
        this.productPoint = productPoint;
    }
}
