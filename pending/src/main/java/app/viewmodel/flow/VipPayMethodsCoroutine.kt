package app.viewmodel.flow

import app.model.VipPayItem
import com.welveno.cad.vm.VipViewModel
import com.ddx.cadpicbutler.R

class VipPayMethodsCoroutine(
    private val viewModel: VipViewModel
) {
    suspend fun load() {
        // A fixed pair of methods with payType 1 and 2. Each call emits this whole list again.
        val methods = listOf(
            VipPayItem(
                iconRes = R.mipmap.ic_vip_ali,
                payType = 1,
                title = "支付宝支付"
            ),
            VipPayItem(
                iconRes = R.mipmap.ic_vip_wechat,
                payType = 2,
                title = "微信支付"
            )
        )
        viewModel.payFlow.emit(methods)
    }
}
