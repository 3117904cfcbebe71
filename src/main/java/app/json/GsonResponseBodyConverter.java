/*
 * Deserializes a Retrofit response body with a Gson type adapter. It reads the body's character
 * stream through a Gson JsonReader and closes the body when done.
 */
package app.json;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.io.Reader;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class GsonResponseBodyConverter implements Converter {
    public final Gson        gson;
    public final TypeAdapter adapter;

    public GsonResponseBodyConverter(Gson gson, TypeAdapter adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public final Object convert(Object value) throws IOException {

        ResponseBody body       = (ResponseBody) value;
        Reader       reader     = body.charStream();
        JsonReader   jsonReader = gson.newJsonReader(reader);
        try {
            Object result = adapter.read(jsonReader);
            // Rejects trailing content after the first value: a body of {} {} fails instead of
            // returning only the first object.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
            return result;
        } finally {
            // Runs on success and on any read or parse failure, so the body is released either
            // way.
            body.close();
        }
    }
}
