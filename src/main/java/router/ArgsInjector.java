/*
 * Subclasses implement inject to set a screen's fields, reading each one through getArg, which
 * hands the first match to convert. convert matches the value to the field's type: primitives are
 * boxed, values already of that type pass through, text, boolean, char and number targets are
 * parsed from the value's text, and anything else is parsed as JSON by the router's converter
 * service.
 */
package router;

import android.os.Bundle;

import org.json.JSONObject;

import app.util2.JsonParser;

/**
 * Fills a screen's fields from its route arguments: the intent extras first, then the link's query
 * (a JSON object under "polaris_json_query"). A value of another type is converted to the field's
 * type; objects come from JSON text through the "/json/converter" service.
 */
public abstract class ArgsInjector {

    public abstract void inject(Object object, Bundle args) throws Exception;

    public Object getArg(String[] keys, Bundle args, JSONObject json, Class<?> type) {
        for (String key : keys) {
            // A bundle match on any key wins over the JSON query; with keys {"a","b"}, bundle
            // holding b and JSON holding a, the bundle's b is returned.
            if (args.containsKey(key)) {
                return convert(args.get(key), type);
            }
        }
        for (String key : keys) {
            // json may be null, and then only the bundle is searched.
            if (json != null && json.has(key)) {
                return convert(json.opt(key), type);
            }
        }
        return null;
    }

    public static Object convert(Object value, Class<?> type) {
        // JSONObject.NULL, the JSON null marker, counts as no value.
        if (value == null || value == JSONObject.NULL) {
            return null;
        }
        if (type.isPrimitive()) {
            type = boxed(type);
        }
        // A value already of the target type comes back as is, for example an Integer for an int
        // field.
        if (type.isInstance(value)) {
            return value;
        }
        String text = String.valueOf(value);
        if (type == String.class || type == CharSequence.class) {
            return text;
        }
        if (type == Boolean.class) {
            // Boolean.valueOf is true only for the text "true" in any case, so "1" gives false.
            return Boolean.valueOf(text);
        }
        if (type == Character.class) {
            // Only the first character is kept; empty text gives null.
            return text.isEmpty() ? null : text.charAt(0);
        }
        if (Number.class.isAssignableFrom(type)) {
            // Text that is not a number throws NumberFormatException out to the caller.
            double number = value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(text);
            // Narrowing is by cast, so "3.9" gives 3 for an int field.
            if (type == Integer.class) return (int) number;
            // Long skips the double so large values keep every digit; Long.parseLong rejects text
            // with a decimal point such as "3.0".
            if (type == Long.class) return value instanceof Number ? ((Number) value).longValue() : Long.parseLong(text);
            if (type == Float.class) return (float) number;
            if (type == Double.class) return number;
            // Short and byte casts wrap on overflow, for example 300 as a byte gives 44.
            if (type == Short.class) return (short) number;
            if (type == Byte.class) return (byte) number;
        }
        // Other types, including Number types not listed above, go to the JSON converter service;
        // without that service the result is null.
        JsonParser parser = (JsonParser) DeepLinkRouter.service("/json/converter");
        return parser == null ? null : parser.fromJson(text, type);
    }

    /**
     * Maps each of the eight primitive classes to its wrapper; any other class comes back
     * unchanged.
     */
    public static Class<?> boxed(Class<?> type) {
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == boolean.class) return Boolean.class;
        if (type == float.class) return Float.class;
        if (type == double.class) return Double.class;
        if (type == char.class) return Character.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        return type;
    }
}
