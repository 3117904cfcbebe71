/*
 * Objects are turned into JSON strings by Gson and back, while booleans are stored natively, so a
 * key written with putObject must be read with getObject and a matching class.
 */
package app.storage

import com.google.gson.Gson
import com.tencent.mmkv.MMKV

/** The app's key-value storage: objects kept as JSON in an MMKV instance. */
class KeyValueStorage(private val mmkv: MMKV, private val gson: Gson = Gson()) {
    fun putObject(key: String, value: Any?) {
        // A null value removes the key instead of storing it, so a later getObject returns null.
        if (value == null) mmkv.removeValueForKey(key) else mmkv.encode(key, gson.toJson(value))
    }

    fun <T> getObject(key: String, type: Class<T>): T? =
        mmkv.decodeString(key, null)?.let { gson.fromJson(it, type) }

    fun getBoolean(key: String, default: Boolean): Boolean = mmkv.decodeBool(key, default)

    fun putBoolean(key: String, value: Boolean) {
        mmkv.encode(key, value)
    }

    fun clearAll() = mmkv.clearAll()
}
