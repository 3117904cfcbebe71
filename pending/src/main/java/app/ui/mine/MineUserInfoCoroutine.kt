package app.ui.mine

import app.net.createFlow
import app.repository.UserInfoFollowUpBlock
import app.repository.UserInfoRequestBlock
import com.welveno.cad.ui.mine.MineFragment
import kotlinx.coroutines.flow.collectLatest

/**
 * Loads the user info only while logged in and hands the results to [UserInfoCollector].
 */
suspend fun MineUserInfoCoroutine(fragment: MineFragment) {
    // When logged out, nothing is requested and the function returns at once.
    if (fragment.getViewModel2().isLoggedIn()) {
        val repository = fragment.mineViewModel.value.profile.value
        // The request and its follow-up run as one flow on the profile repository.
        z3.D_2.d(
            createFlow(repository.apiRepository(), UserInfoRequestBlock(repository), UserInfoFollowUpBlock(repository)),
            true
        ).collectLatest(UserInfoCollector(
            fragment
        ))
    }
}
