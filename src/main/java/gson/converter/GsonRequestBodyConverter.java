/*
 * Retrofit request converter that writes a value as JSON with the Gson adapter picked for its
 * type. The text is encoded as UTF-8 into an Okio buffer, and the bytes become an application/json
 * request body.
 */
package gson.converter;

import com.google.gson.TypeAdapter;
import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import retrofit2.Converter;

import com.google.gson.stream.JsonWriter;

public final class GsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
	public static final Charset UTF8 = Charset.forName("UTF-8");

	public final Gson gson;
	public final TypeAdapter<T> adapter;

	public GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
		this.gson = gson;
		this.adapter = adapter;
	}

	@Override
	public RequestBody convert(T value) throws IOException {
		Buffer buffer = new Buffer();
		JsonWriter jsonWriter = gson.newJsonWriter(new OutputStreamWriter(buffer.outputStream(), UTF8));
		adapter.write(jsonWriter, value);
		// Closing flushes characters still held by the writers into the buffer; reading the buffer
		// before this could lose the end of the JSON.
		jsonWriter.close();
		// The charset label matches the UTF8 encoder used above.
		return RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), buffer.readByteString().toByteArray());
	}
}
