/*
 * Passes the dialog's storage-access flow and a SaveQrCodeContinuation bound to that dialog to
 * ScreenUtils.collectFlow.
 */
package app.dialog

import app.common.PermissionUtils
import util.ScreenUtils
import com.welveno.cad.dialog.ContactServiceDialog

internal suspend fun contactServiceCoroutine(dialog: ContactServiceDialog) {
    ScreenUtils.collectFlow(
        with(PermissionUtils) { dialog.storageAccess() },
        SaveQrCodeContinuation(dialog, null)
    )
}
