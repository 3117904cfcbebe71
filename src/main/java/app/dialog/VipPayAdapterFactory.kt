package app.dialog

import com.welveno.cad.ui.vip.VipPayAdapter

class VipPayAdapterFactory(private val kind: Int) : () -> Any {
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
        @JvmField val FACTORY_0 = VipPayAdapterFactory(0)
        @JvmField val FACTORY_1 = VipPayAdapterFactory(1)
        @JvmField val FACTORY_2 = VipPayAdapterFactory(2)
        @JvmField val FACTORY_3 = VipPayAdapterFactory(3)
        @JvmField val FACTORY_4 = VipPayAdapterFactory(4)
    }
}
