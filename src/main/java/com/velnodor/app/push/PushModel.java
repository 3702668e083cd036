package com.velnodor.app.push;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import androidx.annotation.Keep;

import java.io.IOException;

import gson.converter.CustomJsonParser;

/**
 * 推送消息实体解析
 */
@Keep
public class PushModel implements CustomJsonParser<PushModel> {

    public String url;
    public String pushId;

    /**
     * Returns whatever gson.fromJson gives for this element with PushModel.class as the target. This
     * instance's own fields are not filled.
     */
    @Override
    public PushModel customJsonParse(Gson gson, JsonElement jsonElement) throws IOException {
        return gson.fromJson(jsonElement, PushModel.class);
    }
}
