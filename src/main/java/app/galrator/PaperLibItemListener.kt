/*
 * Handles clicks on rows of the paper library list. Each child click looks up the row's entity in
 * listAdapter by position and branches on the clicked view's id. The collect icon goes to
 * fragment.processItem, the download icon launches PaperLibLoadCoroutine in the fragment's
 * lifecycle scope, and the share icon opens a ShareDialog. A click on the whole row opens the
 * entity dialog, but only for items of type 0.
 */
package app.galrator

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welveno.cad.dialog.ShareDialog
import com.welveno.cad.entity.DownloadState
import com.welveno.cad.entity.PaperLibEntity
import com.welveno.cad.ui.galrator.PaperLibInnerFragment
import com.ddx.cadpicbutler.R
import app.dialog.FileMoreBundleBinder
import app.file.DialogCallback
import app.ui.listener.ItemChildClickListener
import app.ui.listener.ItemClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 项目点击监听
 */
class PaperLibItemListener(
    val listAdapter: BaseQuickAdapter<PaperLibEntity, *>,
    val fragment: PaperLibInnerFragment
) : ItemChildClickListener, ItemClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The entity is read from listAdapter, not from the adapter argument, so position must be
        // within listAdapter's data.
        val data = listAdapter.data[position]
        when (view.id) {
            R.id.iv_collect -> {
                fragment.processItem(data, adapter, position)
            }

            R.id.iv_download -> {
                val item = data
                // Skipping items in the RUNNING state stops a second tap from starting a duplicate
                // download of the same entity.
                if (item.downloadState != DownloadState.RUNNING) {
                    // Because the launch uses lifecycleScope, it is cancelled when the fragment's
                    // lifecycle is destroyed.
                    fragment.lifecycleScope.launch(block = PaperLibLoadCoroutine(item, fragment, null) as suspend CoroutineScope.() -> Unit)
                }
            }

            R.id.iv_share -> {
                val item = data
                // Links that already start with "https" are shared unchanged through
                // FileMoreBundleBinder.
                if (item.ossUrl.startsWith("https")) {
                    ShareDialog()
                        .showWithArguments(fragment.childFragmentManager, FileMoreBundleBinder(6, item))
                } else {
                    // DialogCallback kind 3 reads the link from a Ref.ObjectRef.
                    val url = kotlin.jvm.internal.Ref.ObjectRef<String>().apply { element = item.ossUrl.replace("http", "https") }
                    ShareDialog()
                        .showWithArguments(fragment.childFragmentManager, DialogCallback(3, url, item))
                }
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = listAdapter.data[position]
        // Rows of any other itemType ignore the whole-row click.
        if (data.itemType == 0) {
            fragment.showEntityDialog(data)
        }
    }
}
