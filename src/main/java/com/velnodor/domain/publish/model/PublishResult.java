package com.velnodor.domain.publish.model;

import Cb.p_2;
import Cb.v_2;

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

    /**
     * Implements CustomJsonParser by handing the response to the passed parser with
     * PublishResult.class as the target type.
     */
    @Override
    public PublishResult customJsonParse(p_2 gson, v_2 response) throws IOException {
        return gson.a(response, PublishResult.class);
    }
}
