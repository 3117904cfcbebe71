/*
 * Handles clicks for NewsChannelActivity: mode 0 closes the activity, and any other mode acts as
 * an edit/done toggle driven by newsViewModel.loading. When loading is true, the IDs of all
 * channels in the adapter are joined and sent in a save request, and ChannelSaveCollector consumes
 * the results. Otherwise the bottom bar shows the done label and icon, every channel gets status
 * 2, and SetFlagCoroutine runs with true.
 */
package app.news.ui

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.common.ConditionalFlow
import app.common.TitleBarUtils
import app.feed.NewsChannelItem as NewsChannel
import app.news.NewsRepository
import app.news.SaveChannelFetch
import app.repository.remote.ApiRepository
import app.viewmodel.flow.SetFlagCoroutine
import com.welveno.cad.databinding.ActivityNewsChannelBinding
import com.welveno.cad.ui.news.NewsChannelActivity
import com.ddx.cadpicbutler.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * NewsChannelActivity 点击事件处理lambda表达式
 * mode=0: 返回按钮（finish）
 * mode=else: 编辑/完成按钮（标志为true时保存所选频道，否则切换为编辑状态）
 */
class NewsChannelClickAction(private val activity: NewsChannelActivity, private val mode: Int) :
    (View) -> Unit {
    override fun invoke(view: View) {
        when (mode) {
            0 -> {
                activity.finish()
            }

            else -> {
                // The loading value works as the edit flag here, and null counts as false, so a
                // click before it is set enters edit state instead of saving.
                if (activity.newsViewModel.loading.value == true) {
                    activity.lifecycleScope.launch {
                        val viewModel = activity.newsViewModel
                        val selectList = activity.adapter.data
                        val separator = ","
                        val idTransform = object : Function1<NewsChannel, String> {
                            override fun invoke(channel: NewsChannel) =
                                "${channel.id}"
                        }
                        // For channels with ids 3, 7 and 12 in adapter order this gives "3,7,12",
                        // and an empty adapter gives an empty string.
                        val ids = selectList.joinToString(separator, transform = idTransform)
                        val news = viewModel.newsSource.value as NewsRepository
                        val repositoryLazy = news.repository
                        val repository = repositoryLazy.value as ApiRepository
                        val fetch = SaveChannelFetch(news, ids)
                        val requestFlow = repository.createFlow(fetch)
                        val resultFlow = ConditionalFlow(requestFlow, true)
                        val collector = ChannelSaveCollector(activity)
                        // collectLatest cancels the handling of an earlier emission when a newer
                        // one arrives, and the collection lasts only as long as the activity's
                        // lifecycle scope.
                        resultFlow.collectLatest(collector)
                    }
                } else {
                    val bottomBar = (activity.binding as ActivityNewsChannelBinding).bottomBar
                    val doneText = bottomBar.doneText
                    doneText.setText("完成")
                    val completeIcon = R.mipmap.ic_news_channel_complete
                    TitleBarUtils.setLeftIcon(doneText, completeIcon)
                    activity.adapter.data.forEachIndexed(object :
                        Function2<Int, NewsChannel, Unit> {
                        override fun invoke(index: Int, channel: NewsChannel) {
                            // Each item is notified on its own index so that its row rebinds with
                            // the new status.
                            channel.status = 2
                            activity.adapter.notifyItemChanged(index)
                        }
                    })
                    val viewModel = activity.newsViewModel
                    val scope = viewModel.viewModelScope
                    // The flag update runs on the view model's scope rather than the activity's,
                    // so finishing the activity does not cancel it.
                    scope.launch {
                        SetFlagCoroutine(viewModel, true).invoke()
                    }
                }
            }
        }
    }
}
