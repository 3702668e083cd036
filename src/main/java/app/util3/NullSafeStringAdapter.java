/*
 * Controls how Gson reads and writes String fields. A JSON null read into a String becomes an
 * empty string, while writing a null String still emits JSON null.
 */
package app.util3;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.google.gson.stream.JsonToken;


import java.io.IOException;

public class NullSafeStringAdapter extends TypeAdapter<String> {
    @Override
    public String read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            // The null token must be consumed before returning, or the reader would stay
            // positioned on it and the next read would fail.
            reader.nextNull();
            return "";
        }
        // JsonReader.nextString also accepts a number token and returns its text. Other token
        // types throw.
        String nextString = reader.nextString();
        return nextString;
    }

    @Override
    public void write(JsonWriter writer, String value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.value(value);
    }
}
