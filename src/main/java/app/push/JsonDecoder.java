package app.push;

import Cb.p_2;
import Cb.q_2;

import app.util2.JsonParser;

import java.lang.reflect.Type;

public class JsonDecoder implements JsonParser {
    /**
     * Built once per decoder and reused for every fromJson call.
     */
    public p_2 gson = new q_2().a();

    @Override
    public <T> T fromJson(String json, Type type) {
        return gson.a(json, type);
    }


}
