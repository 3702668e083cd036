package com.velnodor.app.push;

import Cb.p_2;
import Cb.v_2;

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
     * Returns whatever gson.a gives for this element with PushModel.class as the target. This
     * instance's own fields are not filled.
     */
    @Override
    public PushModel customJsonParse(p_2 gson, v_2 jsonElement) throws IOException {
        return gson.a(jsonElement, PushModel.class);
    }
}
