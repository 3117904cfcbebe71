/*
 * Collects the search results of the NewsSearchViewModel held in fragment.adHelper and feeds them
 * to the fragment's news adapter. A non-empty list replaces the adapter data. An empty list clears
 * the data and installs a newly inflated empty view that carries a banner ad container and a
 * no-results tip. The secondary constructor ignores its continuation, and both invoke forms run
 * the same collection.
 */
package app.news.ui

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import ad.AdBannerLoader
import com.welveno.cad.databinding.LayoutEmptyViewBinding
import com.welveno.cad.ui.news.NewsFragment
import com.welveno.cad.vm.NewsSearchViewModel
import com.ddx.cadpicbutler.R
import com.welveno.cad.entity.NewsEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation
import com.blankj.utilcode.util.SizeUtils

/**
 * NewsFragment 搜索结果收集协程
 * 监听搜索结果并更新列表，结果为空时显示空视图
 */
class NewsFragmentCollectCoroutine(private val fragment:NewsFragment) : suspend (CoroutineScope) -> Unit {
    constructor(fragment: NewsFragment, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val searchLazy = fragment.adHelper as Lazy<NewsSearchViewModel>
        val searchViewModel = searchLazy.value
        val results = searchViewModel.results

        results.collectLatest {
            // Null emissions are skipped, which leaves the adapter's current list as it is.
            if (it == null) return@collectLatest
            if ((it as List<*>).isNotEmpty()) {
                @Suppress("UNCHECKED_CAST")
                fragment.getNewsAdapter().setList(it as List<NewsEntity>)
            } else {
                // Every empty emission inflates a new empty view and starts another banner load.
                fragment.getNewsAdapter().setList(null)

                val context = fragment.requireContext()
                val inflater: LayoutInflater = LayoutInflater.from(context)
                val layoutId = R.layout.layout_empty_view
                // The view is inflated without a parent, so its root gets layout params only when
                // the adapter attaches it as the empty view.
                val emptyView = inflater.inflate(layoutId, null, false)
                val binding = LayoutEmptyViewBinding.bind(emptyView)

                val adLoader = fragment.historyHelper.value as AdBannerLoader

                val activity = fragment.requireActivity()
                val adContainer = binding.adContainer
                adLoader.load(activity, adContainer)

                // The cast requires the ad container's params in the empty-view layout to be
                // MarginLayoutParams; any other type throws ClassCastException.
                val layoutParams = adContainer.layoutParams
                val marginParams: ViewGroup.MarginLayoutParams =
                    (layoutParams as ViewGroup.MarginLayoutParams)

                marginParams.leftMargin = 0
                marginParams.rightMargin = 0
                // 顶部间距 15dp
                marginParams.topMargin = SizeUtils.dp2px(15f)
                adContainer.layoutParams = marginParams
                adContainer.setCardBackgroundColor(Color.parseColor("#F4F4F4"))

                val tipText = binding.tipText
                tipText.setText("暂无相关资讯")

                val adapter = fragment.getNewsAdapter()
                val root = binding.root
                adapter.setEmptyView(root)
            }
        }
    }
}
