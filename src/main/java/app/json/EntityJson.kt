/*
 * Serialises any object through one shared Gson with default settings; a null entity becomes the
 * text null.
 */
package app.json

import com.google.gson.Gson

/** Turns an entity into the JSON text the dialogs read back from their "data" argument. */
object EntityJson {
    private val gson = Gson()

    @JvmStatic
    fun toJson(entity: Any?): String? = gson.toJson(entity)
}
