package app.vip

import com.welveno.cad.ui.vip.VipActivity
import com.welveno.cad.ui.vip.VipPriceAdapter
import com.blankj.utilcode.util.ToastUtils

class VipActivityAction(
	private val activity: VipActivity,
	private val mode: Int,
) : Function0<Any> {
	override fun invoke(): Any {
		// Mode 0 returns an adapter whose selection callback refreshes the pay button.
		if (mode == 0) return VipPriceAdapter(VipClickListener(activity, 1))
		when (mode) {
			1 -> {
				// Reward granted: hide the video entry and record the claim
				ToastUtils.showShort("领取成功")
				activity.binding.clVideo.visibility = android.view.View.GONE
				activity.binding.btnLabel.visibility = android.view.View.GONE
				// Stores the claim flag where the screen reads it (VipActivity.updateVipButtons).
				val settings = activity.userManager
				settings.storage().putBoolean(settings.videoKey, true)
			}
			else -> activity.finish()
		}
		// Every mode except 0 returns Unit.
		return Unit
	}
}
