/*
 * Collects agreementViewModel.activityResults into VipDialogCollector kind 3, suspending while
 * collecting.
 */
package app.dialog

import com.welveno.cad.dialog.OpenVipDialog

internal suspend fun OpenVipDialog.collectFourthVipState() {
    agreementViewModel.activityResults.collect(VipDialogCollector(this, 3))
}
