/*
 * Retrofit response converter that parses the whole body into a Gson tree, decoding with the
 * charset from Content-Type, and turns server error payloads into exceptions before building a
 * result. If the target type implements CustomJsonParser, an instance is made through its
 * no-argument constructor and parses the tree itself. Other types go through Gson, which reads a
 * top-level data member instead of the whole object when the envelope rules in readDataElement
 * allow.
 */
package gson.converter;

import com.google.gson.TypeAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.ResponseBody;

import android.text.TextUtils;

import com.velnodor.base.view.listcompanion.model.SimpleData;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Converter;

/**
 * GsonConverter for Retrofit
 */
public final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    /**
     * Matches the leading type/subtype of a media type; parseCharset only scans parameters when
     * this matches at the start.
     */
    public static final Pattern TYPE_PATTERN = Pattern.compile("([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)/([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)");
    /**
     * Matches one ';' parameter: a token value lands in group 2 and a quoted value in group 3. The
     * name=value part is optional, so a bare ';' also matches, with group 1 null.
     */
    public static final Pattern PARAMETER_PATTERN = Pattern.compile(";\\s*(?:([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)=(?:([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)|\"([^\"]*)\"))?");

    public static final Charset UTF8 = Charset.forName("UTF-8");
    /**
     * One parser instance shared by every converter.
     */
    public static final JsonParser PARSER = new JsonParser();

    public final Gson gson;
    public final TypeAdapter<T> adapter;
    /**
     * Full generic return type of the call, used to detect CustomJsonParser targets and as Gson's
     * target type.
     */
    public final Type type;

    public GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter, Type type) {
        this.gson = gson;
        this.adapter = adapter;
        this.type = type;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        JsonElement jsonElement;

        InputStream ios = null;
        InputStreamReader reader = null;
        try {
            ios = value.byteStream();
            // Text is decoded with the charset named in the response's content type, or UTF-8 when there is none.
            reader = new InputStreamReader(ios, value.contentType() != null ? parseCharset(value.contentType().toString()) : UTF8);

            jsonElement = PARSER.parse(reader);

        } catch (Exception e) {
            throw e;
        } finally {

            // Both handles are closed whether parsing succeeds or fails; closing the reader after
            // the stream closes the same stream a second time.
            if (ios != null) ios.close();
            if (reader != null) reader.close();
        }

        // check json error node
        JsonErrorChecker.checkForError(jsonElement);

        // types implementing CustomJsonParser parse themselves
        Class<?> rawType = resolveRawType(type);
        // rawType is non-null only for CustomJsonParser implementations, which bypass the data
        // unwrapping in readDataElement.
        if (rawType != null) {
            return parseWithClass(rawType, jsonElement);
        }

        // readValue runs the error check again before delegating.
        return readValue(jsonElement);
    }

    public final T parseWithClass(Class<?> rawType, JsonElement jsonElement) throws IOException {
        try {
            // The type needs an accessible no-argument constructor. A new instance is built for
            // each response, and whatever its customJsonParse returns is the result.
            CustomJsonParser jsonParser = (CustomJsonParser) rawType.newInstance();
            return (T) jsonParser.customJsonParse(this.gson, jsonElement);
        } catch (InstantiationException e) {
            // Reflection failures become IOException so Retrofit reports them as call failures;
            // only this branch keeps the cause.
            throw new IOException(rawType.getName() + ":the instance cannot be created!", e);
        } catch (IllegalAccessException e) {
            throw new IOException(rawType.getName() + ":the default constructor is not visible!");
        }
    }

    /**
     * For "application/json; charset=gbk", TYPE_PATTERN matches "application/json". The loop then
     * matches "; charset=gbk" with group 2 "gbk", and Charset.forName("gbk") is returned. With no
     * charset parameter the result is UTF-8.
     */
    public final Charset parseCharset(String contentType) {
        Matcher match = TYPE_PATTERN.matcher(contentType);
        if (match.lookingAt()) {
            Matcher parameter = PARAMETER_PATTERN.matcher(contentType);
            String charset = null;

            // Each pass restarts where the previous parameter match ended, consuming parameters
            // left to right up to the end of the string.
            for (int s = match.end(); s < contentType.length(); s = parameter.end()) {
                parameter.region(s, contentType.length());
                // Text that is not a well-formed parameter ends parsing with UTF-8, even if a
                // charset was already found.
                if (!parameter.lookingAt()) {
                    return UTF8;
                }

                String name = parameter.group(1);
                if (name != null && name.equalsIgnoreCase("charset")) {
                    String charsetParameter = parameter.group(2) != null ? parameter.group(2) : parameter.group(3);
                    // The same charset repeated in any letter case is accepted; two different
                    // names throw.
                    if (charset != null && !charsetParameter.equalsIgnoreCase(charset)) {
                        throw new IllegalArgumentException("Multiple different charsets: " + contentType);
                    }

                    charset = charsetParameter;
                }
            }
            // An empty quoted value such as charset="" also yields UTF-8, while an unknown name
            // makes Charset.forName throw.
            return TextUtils.isEmpty(charset) ? UTF8 : Charset.forName(charset);
        } else {
            return UTF8;
        }
    }

    public final Class<?> resolveRawType(Type type) {
        // Generic arguments are dropped, so List<Foo> resolves to List.
        Class<?> rawType = com.google.gson.internal.$Gson$Types.getRawType(type);
        return CustomJsonParser.class.isAssignableFrom(rawType) ? rawType : null;
    }

    public final T readValue(JsonElement jsonElement) throws IOException {
        // check json error node
        JsonErrorChecker.checkForError(jsonElement);
        return readDataElement(jsonElement, type);
    }

    public final T readDataElement(JsonElement jsonElement, Type type) {
        JsonElement json;
        JsonObject object = jsonElement.getAsJsonObject();
        // The object root is already guaranteed by checkForError. The data member is read only
        // when the type's string form does not start with SimpleData's class name and paging is
        // missing or JSON null. For example, {"data":{...},"paging":null} is read from its inner
        // data, while {"data":[...],"paging":{...}} is read whole.
        if (!type.toString().startsWith(SimpleData.class.getName()) &&
                object.has("data") && (
                !object.has("paging") || object.get("paging") instanceof JsonNull
        )
                ) {
            json = object.get("data");
        } else {
            json = object;
        }
        return gson.fromJson(json, type);
    }
}
