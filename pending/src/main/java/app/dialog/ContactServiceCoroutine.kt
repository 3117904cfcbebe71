package app.dialog

import app.common.PermissionUtils
import app.util.ScreenUtils
import com.welveno.cad.dialog.ContactServiceDialog

internal suspend fun contactServiceCoroutine(dialog: ContactServiceDialog) {
    // Collects the storage-access flow; SaveQrCodeContinuation receives each emitted result.
    ScreenUtils.collectFlow(
        PermissionUtils.storageAccess(dialog),
        SaveQrCodeContinuation(dialog)
    )
}
