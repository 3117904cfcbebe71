package app.home

import com.welveno.cad.ui.BaseActivity
import com.welveno.cad.ui.home.HomeFragment
import app.core.AppUtils
import kotlinx.coroutines.flow.collectLatest

/** When the flag is set, collects the file picker flow of the top activity for HomeFragment. */
class HomeActivityCheck(
    private val fragment: HomeFragment
) {
    suspend fun run(loggedIn: Boolean) {
        // False does nothing.
        if (loggedIn) {
            // This uses the top activity, not the fragment's host. If the top activity is not a
            // BaseActivity, picking is skipped silently.
            val activity = AppUtils.getTopActivity()
            (activity as? BaseActivity<*>)?.let { base ->
                val flow = base.pickFile()
                // A new pick cancels a HomeClickHandler still running for the previous one.
                flow.collectLatest(HomeDwgPickHandler(base, fragment, null) as suspend (Any?) -> Unit)
            }
        }
    }
}
