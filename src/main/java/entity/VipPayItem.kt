package entity

/** One pay method in the VIP screen's list: its icon, the pay type it stands for and its label. */
data class VipPayItem(
    @JvmField val icon: Int,
    @JvmField val payType: Int,
    @JvmField val text: String,
)
