/*
 * Works like the drawing-library token: the type is captured at construction and handed to
 * Gson.fromJson.
 */
package core;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/** Gson's type of the file search history as stored (a JSON list of keywords), for reading it back. */
public final class SettingsTypeToken extends TypeToken<List<String>> {
    public final Type type = getType();
}
