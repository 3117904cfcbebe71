package app.home

import com.welveno.cad.ui.BaseActivity
import com.welveno.cad.ui.home.Home2Fragment
import app.core.AppUtils
import kotlinx.coroutines.flow.collectLatest

/** When the flag is set, collects the file picker flow of the top activity for Home2Fragment. */
class HomeLoginCheck(
    private val fragment: Home2Fragment
) {
    suspend fun run(loggedIn: Boolean) {
        // False does nothing.
        if (loggedIn) {
            // This uses the top activity, not the fragment's host. If the top activity is not a
            // BaseActivity, picking is skipped silently.
            val activity = AppUtils.getTopActivity()
            (activity as? BaseActivity<*>)?.let { base ->
                val flow = base.pickFile()
                flow.collectLatest(Home2DwgPickHandler(base, fragment, null) as suspend (Any?) -> Unit)
            }
        }
    }
}
