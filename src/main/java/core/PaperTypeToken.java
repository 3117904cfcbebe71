/*
 * getType is read once, at construction, so the type field can be handed straight to
 * Gson.fromJson.
 */
package core;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/** Gson's type of the drawing-library search history as stored (a JSON list of keywords), for reading it back. */
public final class PaperTypeToken extends TypeToken<List<String>> {
    public final Type type = getType();
}
