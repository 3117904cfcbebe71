/*
 * Maps each action code to a VipActivity reaction: submitting, refreshing the pay button, toggling
 * or setting the agreement checkbox, opening login, or calling AdBannerLoader.show with the pay
 * config and a VipActivityAction in mode 1.
 */
package app.vip

import android.content.Intent
import android.view.View
import com.welveno.cad.ui.login.LoginActivity
import com.welveno.cad.ui.vip.VipActivity
import ad.AdBannerLoader

class VipClickListener(
	private val vipActivity: VipActivity,
	private val action: Int,
) : Function1<Any, Unit> {
	override fun invoke(input: Any) {
		when (action) {
			0 -> {
				input as View
				vipActivity.onSubmitClick()
			}
			1 -> {
				(input as Number).toInt()
				vipActivity.updatePayButton()
			}
			2 -> {
				// Toggle the agreement checkbox
				input as View
				vipActivity.binding.checkbox.isChecked = !vipActivity.binding.checkbox.isChecked
			}
			3 -> {
				input as View
				vipActivity.startActivity(Intent(vipActivity, LoginActivity::class.java))
			}
			4 -> {
				input as View
				AdBannerLoader.show(vipActivity.payConfig, vipActivity, VipActivityAction(vipActivity, 1))
			}
			else -> {
				// Any code other than 0 to 4 expects a Boolean. True checks the box and then
				// submits, and false does nothing.
				val isAgreement = input as Boolean
				if (isAgreement) {
					vipActivity.binding.checkbox.isChecked = true
					vipActivity.onSubmitClick()
				}
			}
		}
	}
}
