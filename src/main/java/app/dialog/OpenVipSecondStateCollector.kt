/*
 * Collects vipViewModel.resultState into VipDialogCollector kind 1, suspending while collecting.
 */
package app.dialog

import com.welveno.cad.dialog.OpenVipDialog

internal suspend fun OpenVipDialog.collectSecondVipState() {
    vipViewModel.resultState.collect(VipDialogCollector(this, 1))
}
