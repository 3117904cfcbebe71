/*
 * Keeps the user's state in three places: the user record in KeyValueStorage, the session token in
 * UserPreferences, and search histories as Gson JSON in MMKV. The VIP and name getters chain down
 * to currentUserInfo, so each call reads storage anew and nothing is cached here. saveLogin is
 * this class's only writer of the user record. getInitialItems turns a missing value or malformed
 * JSON into an empty list.
 */
package app.collect

import app.storage.KeyValueStorage
import collect.UserPreferences
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import com.welveno.android.repository.network.api.model.LoginResponse
import com.welveno.android.repository.network.api.model.UserInfo
import kotlinx.coroutines.runBlocking
import java.text.SimpleDateFormat
import java.util.Locale

/** SettingsHolder kept in the app's storage (the user record) and preferences (the session token). */
class PayViewModelStore(
    private val storage: KeyValueStorage,
    private val preferences: UserPreferences,
) : SettingsHolder {
    @JvmField
    val userInfoKey = "user_info"
    /**
     * The UserPreferences key under which saveLogin stores the session token.
     */
    val queryKey = "user_token"
    /** The reward-video unlock on the VIP screen has been claimed. */
    val videoKey = "vip_video_claimed"

    override fun storage() = storage

    fun repository() = preferences

    /**
     * Nullable. The getters below treat null as no user: not VIP, an empty nickname, and not
     * logged in.
     */
    fun currentUserInfo(): UserInfo? = storage.getObject(userInfoKey, UserInfo::class.java)

    fun getUserInfo(): UserInfo? = currentUserInfo()

    /** A stored user that is a VIP. */
    override fun isVip(): Boolean = currentUserInfo()?.isVip == true

    /** Lists carry no ad items: the user is a VIP. */
    fun isAdFree(): Boolean = isVip()

    /** The ad-free setting under the name the drawing and file lists read it by. */
    fun isEnabled(): Boolean = isAdFree()

    /**
     * The drawing-library search history, a JSON list of keywords in the MMKV store; written
     * under paperKey and read under paperListKey, one key.
     */
    @JvmField
    val paperKey = "paper_search_history"

    @JvmField
    val paperListKey = paperKey

    /** The file search history, as for the drawing library: fileSearchKey and fileListKey are one key. */
    @JvmField
    val fileSearchKey = "file_search_history"

    @JvmField
    val fileListKey = fileSearchKey

    /**
     * One Gson instance, used for the history JSON and handed out by gson and getGson.
     */
    private val gson = Gson()

    /** The MMKV store the search histories are kept in (the app's default one). */
    fun mmkv(): MMKV = MMKV.j()

    fun getCache(): MMKV = mmkv()

    override fun getMmkv(): MMKV = mmkv()

    /**
     * The same key as fileSearchKey and fileListKey.
     */
    override val fileSearchHistoryKey get() = fileSearchKey

    /** The news search history, a JSON list of keywords in the MMKV store. */
    val newsKey = "news_search_history"

    /** The stored news search history, newest first; empty when none is stored. */
    fun getInitialItems(): List<String> =
        runCatching { gson.fromJson(mmkv().getString(newsKey), Array<String>::class.java)?.toList() }.getOrNull() ?: emptyList()

    override fun saveNewsSearchHistory(list: List<String>) {
        // The list is stored as given, as one JSON array that replaces the previous value.
        // Newest-first order is up to the caller.
        mmkv().encode(newsKey, gson.toJson(list))
    }

    /** Replaces the stored news search history with list (emptyList() clears it). */
    fun reset(list: List<String>) = saveNewsSearchHistory(list)

    fun gson(): Gson = gson

    override fun getGson(): Gson = gson

    /** The stored user's nickname; empty when there is none. */
    fun getNickname(): String = currentUserInfo()?.nickname ?: ""

    /** The stored user's name, as the mine page shows it: the nickname. */
    fun getUserName(): String = getNickname()

    /** A stored user signed in by phone (not a guest). */
    fun isLoggedIn(): Boolean = currentUserInfo()?.let { !it.isGuest } ?: false

    /**
     * Stores the user that a login or a guest registration returned, with its token. The token goes first, and this
     * waits for it without giving up its thread: what sees the new user record (the login screen's result, the Me
     * tab's info load) finds the token that its requests need.
     */
    suspend fun saveLogin(data: LoginResponse, isGuest: Boolean) {
        // Nullable profile fields are stored as empty strings, and the expiry is stored as epoch
        // milliseconds.
        val info = UserInfo(
            data.id, data.avatar ?: "", data.nickname ?: "", data.mobile ?: "",
            isGuest, data.isVip, data.vipType, parseExpireTime(data.expireTime)
        )
        runBlocking { preferences.save(queryKey, data.token) }
        storage.putObject(userInfoKey, info)
    }

    /** "yyyy-MM-dd HH:mm:ss" to epoch milliseconds; 0 when absent or unreadable. */
    fun parseExpireTime(expireTime: String?): Long {
        // A null or blank value returns 0 without parsing.
        if (expireTime.isNullOrBlank()) return 0
        return try {
            // A new formatter per call, because SimpleDateFormat is not thread-safe. It parses in
            // the device's default time zone; Locale.CHINA sets only the locale.
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(expireTime)?.time ?: 0
        } catch (e: java.text.ParseException) {
            0
        }
    }
}
