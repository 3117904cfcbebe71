/*
 * Suspends while it collects the view model's result state into a VipListEmitter built with mode
 * 1.
 */
package app.vip

import com.welveno.cad.ui.vip.VipActivity

suspend fun VipActivity.observeVipState() {
    val vipModel = this.vipViewModel
    val it = vipModel.resultState
    val stateListener = VipListEmitter(this, 1)
    it.collect(stateListener)
}
