/*
 * Suspends while it collects the view model's pay state into a VipListEmitter in mode 0.
 */
package app.vip

import com.welveno.cad.ui.vip.VipActivity

suspend fun VipActivity.observePayState() {
    val vipModel = this.vipViewModel
    val it = vipModel.payState
    val stateListener = VipListEmitter(this, 0)
    it.collect(stateListener)
}
