/*
 * Fetches and saves the logged-in user's profile, then hands each value of the resulting flow to
 * MyFragmentLoadCoroutine.
 */
package app.ui.mine

import app.collect.PayViewModelStore
import app.repository.login.FetchUserInfo
import app.repository.login.LoginRepository
import app.repository.login.SaveUserInfo
import app.repository.remote.ApiRepository
import com.welveno.cad.ui.mine.MyFragment
import com.welveno.cad.vm.MineViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.CoroutineScope
import app.common.ConditionalFlow

/**
 * MyFragment's resumed block: loads the user info (customer/info) only while logged in, stores it
 * and refreshes the header.
 */
class LoadMineProfileCoroutine(private val fragment: MyFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With no login the block returns at once and no request is made.
        if ((fragment.getSession() as PayViewModelStore).isLoggedIn()) {
            // The profile holder must be a LoginRepository, or the cast throws ClassCastException.
            val repository = (fragment.mineViewModel.value as MineViewModel).profile.value as LoginRepository
            // The fetch-then-save flow is built from the repository's request context with
            // argument 4; collectLatest cancels an unfinished handler when a newer value arrives.
            ConditionalFlow(ApiRepository.createFlow(repository.requestContext(),
                FetchUserInfo(repository), SaveUserInfo(repository), 4), true).collectLatest(
                MyFragmentLoadCoroutine(fragment, null) as suspend (Any?) -> Unit)
        }
    }
}
