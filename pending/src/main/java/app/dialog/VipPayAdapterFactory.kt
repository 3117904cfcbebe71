package app.dialog

import com.welveno.cad.ui.vip.VipPayAdapter

class VipPayAdapterFactory(private val kind: Int) : Function0<Any> {
    // Only kind 1 builds an adapter; every other kind yields Unit.
    override fun invoke(): Any =
        when (kind) {
            // Each call builds a new adapter.
            1 -> VipPayAdapter()
            else -> Unit
        }

    /**
     * Shared instances per kind; FACTORY_1 is the one that produces a VipPayAdapter.
     */
    companion object {
        val FACTORY_0 = VipPayAdapterFactory(0)
        val FACTORY_1 = VipPayAdapterFactory(1)
        val FACTORY_2 = VipPayAdapterFactory(2)
        val FACTORY_3 = VipPayAdapterFactory(3)
        val FACTORY_4 = VipPayAdapterFactory(4)
    }
}
