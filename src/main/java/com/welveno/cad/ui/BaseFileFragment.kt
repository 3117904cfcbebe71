/*
 * Shared base for file-list fragments: each gets its own fragment-scoped FileViewModel and an
 * injected ad loader whose show call wraps every file open. A favourite toggle runs in the
 * lifecycle coroutine scope, calls the view model, then flips the item's flag locally and
 * refreshes only that adapter row. Import results and list taps open the file only from inside the
 * callback handed to dialogHelper.show.
 */
package com.welveno.cad.ui

import ad.AdBannerLoader as AdHelper
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welveno.cad.entity.PaperLibEntity
import com.welveno.cad.vm.FileViewModel
import core.GlobalContextProvider
import ext.toast
import kotlinx.coroutines.launch
import app.model.ImportResult
import org.koin.android.ext.android.inject

abstract class BaseFileFragment<T: ViewBinding> : BaseFragment<T>() {
    val fileViewModel by viewModels<FileViewModel>()

    val dialogHelper: AdHelper by inject()

    fun processItem(
        item: PaperLibEntity,
        adapter: BaseQuickAdapter<*, *>,
        position: Int,
    ) {
        lifecycleScope.launch {
            if (item.isCollect) {
                fileViewModel.cancelCollection(item.drawingId)
            } else {
                fileViewModel.collect(item.drawingId)
            }
            // The local flag flips only after the view model call returns, so if that call throws
            // the row keeps its old state.
            item.isCollect = !item.isCollect
            adapter.notifyItemChanged(position)
        }
    }

    fun onImportResult(result: ImportResult) {
        if (result.success) {
            // If there is no current activity nothing is shown; inside apply, this is that
            // activity and is what openImportedFile receives.
            GlobalContextProvider.getCurrentActivity()?.apply {
                dialogHelper.show(requireActivity(), childFragmentManager) {
                    fileViewModel.openImportedFile(this, result)
                }
            }
        } else {
            toast("文件导入失败", true)
        }
    }

    fun showEntityDialog(entity: PaperLibEntity) {
        dialogHelper.show(requireActivity(), childFragmentManager) {
            fileViewModel.openFile(requireActivity(), entity)
        }
    }
}
