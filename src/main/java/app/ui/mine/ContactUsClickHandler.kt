/*
 * Handles taps on the contact-us screen by click id: 0 closes the activity, and any other id saves
 * the QR code once storage access is settled. The access check yields a flow of grant results,
 * which SaveQrCodeCoroutine collects in the activity's lifecycle scope, so the work stops with the
 * activity.
 */
package app.ui.mine

import android.os.Build
import android.os.Environment
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.common.PermissionExplainDialog
import app.ui2.PermissionHolder
import com.welveno.cad.ui.mine.ContactUsActivity
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

class ContactUsClickHandler(
    val activity: ContactUsActivity,
    val clickId: Int,
) : (android.view.View) -> Unit {
    override fun invoke(view: View) = onClick(view)
    fun onClick(view: View) {
        when (clickId) {
            0 -> activity.finish()
            else -> activity.lifecycleScope.launch {
                // Android 11+ needs all-files access; older versions go through the permission flow
                (if (Build.VERSION.SDK_INT >= 30) {
                    // When access is already held, a single true is emitted without asking.
                    // Otherwise the activity's own request flow supplies the answer.
                    if (Environment.isExternalStorageManager()) flowOf(true) else activity.requestAllFilesAccess() as Flow<Boolean>
                } else callbackFlow<Boolean> { PermissionExplainDialog(activity, PermissionHolder(activity)).show(this) })
                    .collectLatest(SaveQrCodeCoroutine(activity, null) as suspend (Any?) -> Unit)
            }
        }
    }
}
