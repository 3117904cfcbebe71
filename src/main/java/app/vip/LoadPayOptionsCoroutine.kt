/*
 * Buys VIP with the selected price and pay item, and collects the result flow so that each new
 * emission cancels unfinished handling of the previous one.
 */
package app.vip

import kotlinx.coroutines.flow.collectLatest
import com.welveno.cad.ui.vip.VipActivity

suspend fun VipActivity.purchaseVip() {
    val vipModel = this.vipViewModel
    val price = this.priceAdapter.selectedPrice
    val adapter = this.payAdapter.value
    val selectedPosition = adapter.selectedPosition
    val vipPayItem = adapter.data[selectedPosition]
    val result = vipModel.purchase(this, price, vipPayItem)
    result.collectLatest(VipStatusContinuation(this, null) as suspend (Any?) -> Unit)
}
