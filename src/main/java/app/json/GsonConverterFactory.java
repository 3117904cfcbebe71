/*
 * Plugs Gson into Retrofit. For each request or response type Retrofit asks about, it looks up
 * Gson's TypeAdapter for that type and wraps it, with the shared Gson instance, in a request-body
 * or response-body converter.
 */
package app.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

/** Use this converter if you are using Gson for Json processing. */
public final class GsonConverterFactory extends Converter.Factory {
    /**
     * Shared by every converter this factory creates; its settings shape the JSON writers and
     * readers they build.
     */
    public final Gson gson;

    public GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public final Converter requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        TypeAdapter adapter = gson.getAdapter(TypeToken.get(type) );
        return new GsonRequestBodyConverter(gson, adapter);
    }

    @Override
    public final Converter responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        TypeAdapter adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonResponseBodyConverter(gson, adapter);
    }
}
