package app.home

import app.common.PermissionUtils
import com.welveno.cad.ui.home.Home2Fragment
import kotlinx.coroutines.flow.collectLatest

/** Collects the fragment's access flow and passes each value on to HomeLoginCheck. */
class FragmentCheck(
    private val fragment: Home2Fragment
) {
    suspend fun run() {
        val flow = with(PermissionUtils) { fragment.storageAccess() }
        // Each new access value cancels the previous HomeLoginCheck, including a file pick it is
        // still collecting.
        flow.collectLatest { HomeLoginCheck(fragment).run(it) }
    }
}
