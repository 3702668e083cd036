/*
 * Publish response holding a success flag and the resulting DynamicInfo, built through the
 * CustomJsonParser hook.
 */
package com.velnodor.domain.publish.model;

import com.google.gson.Gson;
import com.google.gson.JsonElement;


import androidx.annotation.Keep;

import com.velnodor.domain.dynamic.model.DynamicInfo;

import java.io.IOException;

import gson.converter.CustomJsonParser;

/**
 * 结果
 *
 */

@Keep
public class PublishResult implements CustomJsonParser<PublishResult> {
    public boolean success;
    public DynamicInfo data;

    @Override
    public PublishResult customJsonParse(Gson gson, JsonElement response) throws IOException {
        // Ignores this instance's fields and maps the whole element into a new PublishResult, so
        // callers must use the returned object.
        return gson.fromJson(response, PublishResult.class);
    }
}
