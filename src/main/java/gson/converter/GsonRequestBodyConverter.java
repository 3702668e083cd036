package gson.converter;

import json.TypeAdapter;
import json.Gson;

import okhttp.MediaType;
import okhttp.RequestBody;

import okio.Buffer;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import retrofit.Converter;

import stream.JsonWriter;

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
		// Writes the JSON into memory as UTF-8. close flushes the writer, so it must come before
		// the bytes are read.
		Buffer buffer = new Buffer();
		JsonWriter jsonWriter = gson.newJsonWriter(new OutputStreamWriter(buffer.k(), UTF8));
		adapter.write(jsonWriter, value);
		jsonWriter.close();
		// The declared charset matches the writer's UTF-8.
		return RequestBody.create(MediaType.a("application/json; charset=UTF-8"), buffer.d().toByteArray());
	}
}
