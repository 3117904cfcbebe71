package app.home

import access.AccessChecks
import com.welveno.cad.ui.home.Home2Fragment
import kotlinx.coroutines.flow.collectLatest

/** Collects the fragment's access flow and passes each value on to HomeLoginCheck. */
class FragmentCheck(
    private val fragment: Home2Fragment
) {
    suspend fun run() {
        val flow = AccessChecks.storageAccess(fragment)
        // Each new access value cancels the previous HomeLoginCheck, including a file pick it is
        // still collecting.
        flow.collectLatest { HomeLoginCheck(fragment).run(it) }
    }
}
