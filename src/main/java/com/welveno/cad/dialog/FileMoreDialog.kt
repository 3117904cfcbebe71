/*
 * Shows a bottom sheet of file actions in a two-column grid. initView reads the target entity from
 * the "data" JSON, an int under "deleteType" and a FileMoreEntity list under "list" before it
 * builds the adapter, so these fields are set before any row can be tapped. The dialog only
 * renders each entry's text; the close button dismisses without acting.
 */
package com.welveno.cad.dialog

import android.view.Gravity
import android.view.LayoutInflater
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import app.dialog.ItemClickDispatcher
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welveno.cad.databinding.DialogFileMoreBinding
import com.welveno.cad.entity.FileMoreEntity
import com.welveno.cad.entity.PaperLibEntity
import com.welveno.cad.ui.BaseDialogFragment
import com.welveno.cad.vm.FileViewModel
import com.ddx.cadpicbutler.R
import json.GsonProvider
import org.koin.android.ext.android.inject
import recycler.addVerticalItemDecoration
import recycler.initStaggered2LayoutManager
import app.core.MainViewModel as AppHolder
import util.click

/**
 * Bottom sheet that lists the actions passed under "list". A tap is handled by ItemClickDispatcher
 * (kind 0) with the entity and deleteType: rename, collect, share or delete.
 */
class FileMoreDialog : BaseDialogFragment<DialogFileMoreBinding>() {
    val fileViewModel: FileViewModel by viewModels()
    @JvmField val lazyHolder = inject<AppHolder>()
    @JvmField var paperLibEntity: PaperLibEntity? = null
    /**
     * Null when "list" is absent, and then handed to setList as it is.
     */
    private var fileList: ArrayList<FileMoreEntity>? = null
    @JvmField var deleteType = 0

    companion object {
        const val defaultValue = 0
    }

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return DialogFileMoreBinding.inflate(inflater)
    }

    override fun getExitAnimation(): Int = R.style.DialogExitBottomSheet
    override fun getGravity(): Int = Gravity.BOTTOM
    override fun getEnterAnimation(): Int = R.style.DialogEnterBottomSheet

    override fun initView() {
        // Bundle.getInt already returns 0 for a missing key, so defaultValue applies only when
        // there are no arguments at all; either way the result is 0.
        deleteType = arguments?.getInt("deleteType") ?: defaultValue
        // The entity arrives as JSON; unparsable data leaves it null
        val json = arguments?.getString("data")
        paperLibEntity = try {
            GsonProvider.get().fromJson(json ?: "", PaperLibEntity::class.java)
        } catch (e: Exception) {
            null
        }
        fileList = arguments?.getParcelableArrayList("list")
        binding.btnClose.click {
            dismiss()
        }
        binding.recyclerView.apply {
            initStaggered2LayoutManager()
            // This grid manager is the one the list ends up with: two spans, so five actions fill
            // rows of 2, 2 and 1.
            layoutManager = GridLayoutManager(requireContext(), 2)
            addVerticalItemDecoration { }
            val listAdapter = object :
                BaseQuickAdapter<FileMoreEntity, BaseViewHolder>(R.layout.item_file_more) {
                override fun convert(holder: BaseViewHolder, item: FileMoreEntity) {
                    holder.setText(R.id.btn_normal, item.text)
                }
            }
            // Rename, collect, share and delete are handled by ItemClickDispatcher (kind 0).
            listAdapter.setOnItemClickListener(ItemClickDispatcher(0, listAdapter, this@FileMoreDialog))
            adapter = listAdapter
            // Items are loaded after the listener and the adapter are attached, so every row can
            // be tapped as soon as it is drawn.
            listAdapter.setList(fileList)
        }
    }

    override fun initData() {
    }
}
