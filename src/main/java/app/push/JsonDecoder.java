/*
 * Implements JsonParser with a default-configured Gson; taking a Type lets callers decode generic
 * types such as lists.
 */
package app.push;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.util2.JsonParser;

import java.lang.reflect.Type;

public class JsonDecoder implements JsonParser {
    public Gson gson = new GsonBuilder().create();

    @Override
    public <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }


}
