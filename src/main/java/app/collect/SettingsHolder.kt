/*
 * Lets code such as TokenReader reach storage, MMKV and Gson without knowing the store class;
 * PayViewModelStore implements it.
 */
package app.collect

import app.storage.KeyValueStorage
import com.google.gson.Gson
import com.tencent.mmkv.MMKV

/** The signed-in user's locally stored state. */
interface SettingsHolder {
    fun storage(): KeyValueStorage

    /** The MMKV store the search histories are kept in. */
    fun getMmkv(): MMKV

    fun getGson(): Gson

    /** The key of the file search history (a JSON list of keywords). */
    val fileSearchHistoryKey: String

    /** The stored user is a VIP. */
    fun isVip(): Boolean

    /** Stores the news search history, newest keyword first. */
    fun saveNewsSearchHistory(list: List<String>)
}
