package app.collect

import app.storage.SuggestionTextWatcher
import collect.UserPreferences
import com.welveno.android.repository.network.api.model.LoginResponse
import com.welveno.android.repository.network.api.model.UserInfo
import java.text.SimpleDateFormat
import java.util.Locale

/** SettingsHolder kept in the app's storage (the user record) and preferences (the session token). */
class PayViewModelStore(
    private val storage: SuggestionTextWatcher,
    private val preferences: UserPreferences,
) : SettingsHolder {
    val userInfoKey = "user_info"
    val queryKey = "user_token"

    override fun storage() = storage

    fun repository() = preferences

    fun currentUserInfo(): UserInfo? = storage.getObject(userInfoKey, UserInfo::class.java)

    fun getUserInfo(): UserInfo? = currentUserInfo()

    /** A stored user that is a VIP. */
    fun isVip(): Boolean = currentUserInfo()?.isVip == true

    /** Lists carry no ad items: the user is a VIP. */
    fun isAdFree(): Boolean = isVip()

    /** A stored user signed in by phone (not a guest). */
    fun isLoggedIn(): Boolean = currentUserInfo()?.let { !it.isGuest } ?: false

    /** Stores the user that a login or a guest registration returned, with its token. */
    suspend fun saveLogin(data: LoginResponse, isGuest: Boolean) {
        val info = UserInfo(
            data.id, data.avatar ?: "", data.nickname ?: "", data.mobile ?: "",
            isGuest, data.isVip, data.vipType, parseExpireTime(data.expireTime)
        )
        storage.putObject(userInfoKey, info)
        preferences.save(queryKey, data.token)
    }

    /** "yyyy-MM-dd HH:mm:ss" to epoch milliseconds; 0 when absent or unreadable. */
    fun parseExpireTime(expireTime: String?): Long {
        if (expireTime.isNullOrBlank()) return 0
        return try {
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(expireTime)?.time ?: 0
        } catch (e: java.text.ParseException) {
            0
        }
    }
}
