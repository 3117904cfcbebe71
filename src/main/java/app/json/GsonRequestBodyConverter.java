/*
 * Serializes a request object into a JSON request body. The type adapter writes the value through
 * a Gson JsonWriter into an in-memory UTF-8 buffer, and the buffer's bytes become an OkHttp
 * RequestBody typed application/json.
 */
package app.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Converter;

public final class GsonRequestBodyConverter implements Converter {
    public static final MediaType MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
    public static final Charset   UTF_8      = Charset.forName("UTF-8");

    public final Gson        gson;
    public final TypeAdapter adapter;

    public GsonRequestBodyConverter(Gson gson, TypeAdapter adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public final Object convert(Object value) throws IOException {
        Buffer buffer = new Buffer();

        OutputStreamWriter writer     = new OutputStreamWriter(buffer.outputStream(), UTF_8);
        JsonWriter         jsonWriter = gson.newJsonWriter(writer);
        adapter.write(jsonWriter, value);
        // Closing the JsonWriter flushes the OutputStreamWriter into the buffer; reading the
        // buffer before this could miss characters still held by the writer.
        jsonWriter.close();

        return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
    }
}
