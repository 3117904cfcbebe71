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
     * Shared instances per kind; vipPayAdapter is the one that produces a VipPayAdapter.
     */
    companion object {
        @JvmField val noOpFileHistoryConfirm = VipPayAdapterFactory(0)
        @JvmField val vipPayAdapter = VipPayAdapterFactory(1)
        @JvmField val noOpVideoUnlock2Type = VipPayAdapterFactory(2)
        @JvmField val noOpVideoUnlockType = VipPayAdapterFactory(3)
        @JvmField val noOpOpenSuccessType = VipPayAdapterFactory(4)
    }
}
