package app.ui.mine

import app.collect.PayViewModelStore
import app.repository.login.FetchUserInfo
import app.repository.login.LoginRepository
import app.repository.login.SaveUserInfo
import app.repository.remote.ApiRepository
import com.welveno.cad.ui.mine.MineFragment
import extensions.toMapper
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Loads the user info (customer/info) only while logged in, stores it and refreshes the header.
 */
class MineUserInfoCoroutine(
    private val fragment: MineFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // When logged out, nothing is requested and the block returns at once.
        if ((fragment.getUserService() as PayViewModelStore).isLoggedIn()) {
            val repository = fragment.mineViewModel.profile.value as LoginRepository
            // The request and its follow-up (storing the answer) run as one flow on the profile
            // repository.
            val flow = ApiRepository.createFlow(
                repository.requestContext(), FetchUserInfo(repository), SaveUserInfo(repository), 4
            )
            toMapper(flow, true).collectLatest(MineRefreshCoroutine(fragment, null) as suspend (Any?) -> Unit)
        }
    }
}
