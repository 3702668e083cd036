package app.util2;

import java.lang.reflect.Type;

/**
 * Turns a JSON text into an object of the given type.
 */
public interface JsonParser {
    <T> T fromJson(String json, Type type);
}
