package entity

/**
 * One VIP plan as the price list shows it: the product ordered, its title, its price text and
 * whether it carries the "recommended" label.
 */
data class VipPayRequest(
    @JvmField val productId: Int,
    @JvmField val title: String,
    @JvmField val price: String,
    @JvmField val showLabel: Boolean,
)
