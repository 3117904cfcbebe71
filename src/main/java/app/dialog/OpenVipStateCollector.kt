/*
 * Collects vipViewModel.payState into VipDialogCollector kind 0, suspending while collecting.
 */
package app.dialog

import com.welveno.cad.dialog.OpenVipDialog

/**
 * 收集 vipViewModel.vipState。
 */
internal suspend fun OpenVipDialog.collectVipState() {
    vipViewModel.payState.collect(VipDialogCollector(this, 0))
}
