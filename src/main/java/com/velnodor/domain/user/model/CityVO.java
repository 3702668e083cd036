/*
 * City list wrapper that parses itself through the CustomJsonParser hook by handing the element
 * back to plain Gson reflection on this class.
 */
package com.velnodor.domain.user.model;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import androidx.annotation.Keep;

import java.io.IOException;
import java.util.List;

import gson.converter.CustomJsonParser;

@Keep
public class CityVO implements CustomJsonParser<CityVO> {
    public List<City> data;

    @Override
    public CityVO customJsonParse(Gson gson, JsonElement json) throws IOException {
        return gson.fromJson(json, CityVO.class);
    }
}
