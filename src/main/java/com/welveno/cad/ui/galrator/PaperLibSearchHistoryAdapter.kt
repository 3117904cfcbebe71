/*
 * Shows each search history string as the text of btn_label in the layout given as resId, starting
 * from the supplied list.
 */
package com.welveno.cad.ui.galrator

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ddx.cadpicbutler.R

class PaperLibSearchHistoryAdapter(resId: Int, data: MutableList<String>?) : BaseQuickAdapter<String, BaseViewHolder>(resId, data) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.btn_label, item)
    }
}
