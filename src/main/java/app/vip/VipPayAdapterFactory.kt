/*
 * Builds a new VipPayAdapter on every call, and the companion keeps one shared factory.
 */
package app.vip

import com.welveno.cad.ui.vip.VipPayAdapter

class VipPayAdapterFactory : Function0<VipPayAdapter> {
	companion object {
		val instance = VipPayAdapterFactory()
	}

	override fun invoke(): VipPayAdapter = VipPayAdapter()
}
