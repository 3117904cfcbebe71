/*
 * Copies the user info fields from a response onto the store's current user info object, then
 * writes that object back to storage under userInfoKey.
 */
package app.repository.login

import app.collect.PayViewModelStore
import com.welveno.android.repository.network.api.ApiResponse
import com.welveno.android.repository.network.api.model.UserInfoResponse

class SaveUserInfo(
    private val repository: LoginRepository
) : suspend (ApiResponse<UserInfoResponse>) -> Unit {
    override suspend operator fun invoke(response: ApiResponse<UserInfoResponse>) {
        with(response.data) {
            with(repository.store() as PayViewModelStore) {
                // If there is no current user info, the response is dropped and nothing is stored.
                currentUserInfo()?.let {
                    it.id = id
                    // A null nickname, mobile or avatar is stored as an empty string, and
                    // expireTime goes through parseExpireTime.
                    it.nickname = nickname ?: ""
                    it.mobile = mobile ?: ""
                    it.avatar = avatar ?: ""
                    it.isVip = isVip
                    it.vipType = vipType
                    it.expireTime = parseExpireTime(expireTime)
                    // The object is stored only after every field is set.
                    storage().putObject(userInfoKey, it)
                }
            }
        }
    }
}
