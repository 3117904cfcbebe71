/*
 * Emits a fixed list of two payment options to payFlow: Alipay as payType 1 and WeChat Pay as
 * payType 2, each with its icon and label.
 */
package app.viewmodel.flow

import entity.VipPayItem
import com.welveno.cad.vm.VipViewModel
import com.ddx.cadpicbutler.R

class VipPayMethodsCoroutine(
    private val viewModel: VipViewModel
) {
    suspend fun load() {
        val methods = listOf(
            VipPayItem(
                icon = R.mipmap.ic_vip_ali,
                payType = 1,
                text = "支付宝支付"
            ),
            VipPayItem(
                icon = R.mipmap.ic_vip_wechat,
                payType = 2,
                text = "微信支付"
            )
        )
        viewModel.payFlow.emit(methods)
    }
}
