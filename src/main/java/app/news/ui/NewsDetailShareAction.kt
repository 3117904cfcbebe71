/*
 * Serves NewsDetailActivity as both a click handler and a filler for share arguments, selected by
 * mode: 0 finishes the activity, 1 opens a ShareDialog, and any other mode writes the current
 * newsEntity's url and content into a Bundle.
 */
package app.news.ui

import android.os.Bundle
import android.view.View
import com.welveno.cad.dialog.ShareDialog
import com.welveno.cad.databinding.DialogShareBinding
import com.welveno.cad.ui.BaseDialogFragment
import com.welveno.cad.ui.news.NewsDetailActivity

/**
 * NewsDetailActivity 点击事件lambda表达式
 * mode=0: 关闭按钮
 * mode=1: 分享按钮
 * mode=else: 填充分享参数
 */
class NewsDetailShareAction(private val activity: NewsDetailActivity, private val mode: Int) :
    (Any) -> Unit {
    override fun invoke(value: Any) {
        when (mode) {
            0, 1 -> {
                val v = value as View
                this.onClick(v)
            }

            else -> {
                // A missing entity, url or content is stored as an empty string, so both the "url"
                // and "desc" keys are always written.
                val bundle = value as Bundle
                val url = activity.newsEntity?.url
                val urlKey = "url"
                val empty = ""
                bundle.putString(urlKey, url ?: empty)
                val desc = activity.newsEntity?.content?.toString()
                val descKey = "desc"
                var descValue = empty
                if (desc != null) {
                    descValue = desc
                }
                bundle.putString(descKey, descValue)
            }
        }
    }

    fun onClick(view: View)=when (mode) {
        0 -> {
            activity.finish()
        }

        else -> {
            val shareDialog = ShareDialog()
            val dialog: BaseDialogFragment<DialogShareBinding> = shareDialog
            val fragmentManager = activity.supportFragmentManager
            // A new instance with mode 2 goes to showWithArguments, and when it is invoked with a
            // Bundle it fills url and desc.
            dialog.showWithArguments(fragmentManager, NewsDetailShareAction(activity, 2))
        }
    }
}
