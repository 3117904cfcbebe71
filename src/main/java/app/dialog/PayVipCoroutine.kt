/*
 * Starts a VIP purchase with the selected price and the pay item at the pay adapter's selected
 * position, then passes the flow to VipActivateContinuation.
 */
package app.dialog

import util.ScreenUtils
import entity.VipPayItem
import com.welveno.cad.dialog.OpenVipDialog

internal suspend fun payVipCoroutine(dialog: OpenVipDialog) {
    // The cast assumes the selected item is a VipPayItem; any other type throws
    // ClassCastException.
    ScreenUtils.collectFlow(
        dialog.vipViewModel.purchase(
            dialog.requireActivity(),
            dialog.priceAdapter.selectedPrice,
            dialog.payAdapter.getItem(
                dialog.payAdapter.selectedPosition
            ) as VipPayItem
        ),
        VipActivateContinuation(dialog, null)
    )
}
