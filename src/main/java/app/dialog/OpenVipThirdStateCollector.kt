/*
 * Collects agreementViewModel.login into VipDialogCollector kind 2, suspending while collecting.
 */
package app.dialog

import com.welveno.cad.dialog.OpenVipDialog

internal suspend fun OpenVipDialog.collectThirdVipState() {
    agreementViewModel.login.collect(VipDialogCollector(this, 2))
}
