package com.welveno.cad.ui.mine

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MineAdapter(
    layoutResId: Int,
    data: MutableList<Any>?
) : BaseQuickAdapter<Any, BaseViewHolder>(
    layoutResId,
    data
) {
    // No item can be bound by this adapter; binding always fails
    override fun convert(holder: BaseViewHolder, item: Any) {
        // Any effect of this call still happens before the exception is thrown.
        java.util.Objects.requireNonNull(item)
        throw NullPointerException()
    }
}
