/*
 * A Gson instance may be shared across threads, so one instance serves every caller.
 */
package json

import com.google.gson.Gson

/** The app's one shared Gson, for the dialogs that read their argument entity from JSON. */
object GsonProvider {
    private val gson = Gson()

    @JvmStatic
    fun get(): Gson = gson
}
