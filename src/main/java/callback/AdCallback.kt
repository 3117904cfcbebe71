/*
 * Keeps the import result and both activities until the ad closes, then hands them to the file
 * view model and returns whatever openImportedFile gives.
 */
package callback

import android.app.Activity
import app.model.ImportResult
import com.welveno.cad.ui.BaseFileActivity

/**
 * What runs when the ad shown after a successful import is closed (kind 1): the imported drawing
 * opens in the viewer from the top activity, as BaseFileFragment.onImportResult does.
 */
class AdCallback(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val result: ImportResult,
    private val activity: Activity,
    private val mainActivity: BaseFileActivity<*>,
) : () -> Any? {
    override fun invoke(): Any? = mainActivity.fileViewModel.openImportedFile(activity, result)
}
