/*
 * Runs a news search screen as a two-page ViewPager2. The first adapter page is a
 * NewsSearchHistoryFragment and the second a NewsFragment, with swiping turned off so pages change
 * only in code. setupViews wires back press, the back, search and clear views, and the input's
 * text watcher to listener objects built with this activity and an index. setupData starts two
 * coroutines in the lifecycle scope. navigateBack defines the back rule: from the second page go
 * to the first, and finish when already on the first.
 */
package com.welveno.cad.ui.news

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.addCallback
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import app.util.ClickBinder
import com.allen.library.shape.ShapeLinearLayout
import com.welveno.cad.databinding.ActivityNewsSearchBinding
import com.welveno.cad.ui.BaseActivity
import com.welveno.cad.views.ViewPagerFragmentAdapter
import com.welveno.cad.vm.NewsSearchViewModel
import com.ddx.cadpicbutler.R
import kotlinx.coroutines.launch
import app.news.ui.NewsSearchClickListener
import app.news.ui.NewsSearchCollectCoroutine
import app.news.ui.NewsSearchStateCollector
import util.ScreenUtils
import statusbar.StatusBarHelper
import app.feed.dialog.SearchTextWatcher

class NewsSearchActivity : BaseActivity<ActivityNewsSearchBinding>() {
    companion object {
        const val DEFAULT_ARG = 0

        /**
         * For example, on page 1 a call jumps to page 0 without animation and the activity stays
         * open; a second call finds page 0 and finishes.
         */
        fun navigateBack(activity: NewsSearchActivity) {
            if (activity.binding.viewPager.currentItem == 1) {
                activity.binding.viewPager.setCurrentItem(0, false)
            } else {
                activity.finish()
            }
        }
    }

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first access must come from a single thread.
     * ViewModelProvider scoped to this activity returns the same NewsSearchViewModel on later
     * calls and after configuration changes.
     */
    val searchViewModel: Lazy<NewsSearchViewModel> = lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[NewsSearchViewModel::class.java]
    }

    override fun setupData() {
        StatusBarHelper.setup(this)
        lifecycleScope.launch {
            // The collector object is called through its invoke operator. Like the state collector
            // below, it runs in its own coroutine and is cancelled with the lifecycle.
            NewsSearchCollectCoroutine(this@NewsSearchActivity)()
        }
        lifecycleScope.launch {
            NewsSearchStateCollector(this@NewsSearchActivity).collect()
        }

    }

    override fun setupViews() {
        // Registering this callback routes system back through the listener with index 0 instead
        // of finishing the activity directly.
        onBackPressedDispatcher.addCallback(onBackPressed = NewsSearchClickListener(this, 0))
        this.binding.apply {
            viewPager.apply {
                (getChildAt(0) as? RecyclerView)?.apply {
                    overScrollMode = RecyclerView.OVER_SCROLL_NEVER
                }
                // With user input off, pages change only through setCurrentItem calls, such as the
                // one in navigateBack.
                isUserInputEnabled = false
                adapter = ViewPagerFragmentAdapter(
                    this@NewsSearchActivity, listOf(
                        NewsSearchHistoryFragment(),
                        NewsFragment().apply {
                            channelId = ""
                            loadState = 1
                        }
                    ).also {
                        // Set to the list size (2) inside also, before the adapter is assigned, so
                        // both fragments stay attached and are not recreated when switching pages.
                        offscreenPageLimit = it.size
                    }
                )
            }
            statusBarView.apply {
                layoutParams = layoutParams.apply {
                    height = ScreenUtils.getStatusBarHeight()
                }
            }
            ClickBinder.bindClick(ivBack, NewsSearchClickListener(this@NewsSearchActivity, 1))
            etInput.apply {
                addTextChangedListener(SearchTextWatcher(this@NewsSearchActivity, 2))
                // Focus goes to the input as soon as the screen is built.
                requestFocus()
            }
            ClickBinder.bindClick(ivSearch, NewsSearchClickListener(this@NewsSearchActivity, 2))
            ivClear.let {
                // The contains check keeps ivClear from being added to exemptViews twice if
                // setupViews runs again.
                if (!exemptViews.contains(it)) {
                    exemptViews.add(it)
                }
                ClickBinder.bindClick(it, NewsSearchClickListener(this@NewsSearchActivity, 3))
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        val view = inflater.inflate(R.layout.activity_news_search, null, false)
        // Tracks the view being looked up so a missing one can be reported by name
        var id = R.id.et_input
        val etInput = ViewBindings.findChildViewById<AppCompatEditText>(view, R.id.et_input)
        if (etInput != null) {
            id = R.id.iv_back
            val ivBack = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_back)
            if (ivBack != null) {
                id = R.id.iv_clear
                val ivClear = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_clear)
                if (ivClear != null) {
                    id = R.id.iv_search
                    val ivSearch = ViewBindings.findChildViewById<TextView>(view, R.id.iv_search)
                    if (ivSearch != null) {
                        id = R.id.ll_input
                        // ll_input must be present for inflation to succeed, but it is only
                        // checked and not kept in the binding.
                        if (ViewBindings.findChildViewById<ShapeLinearLayout>(view, R.id.ll_input) != null) {
                            id = R.id.status_bar_view
                            val statusBarView = ViewBindings.findChildViewById<View>(view, R.id.status_bar_view)
                            if (statusBarView != null) {
                                id = R.id.view_pager
                                val viewPager = ViewBindings.findChildViewById<ViewPager2>(view, R.id.view_pager)
                                if (viewPager != null) {
                                    return ActivityNewsSearchBinding(
                                        view as ConstraintLayout, etInput, ivBack, ivClear,
                                        ivSearch, statusBarView, viewPager
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // id names the lookup that failed. For example, a missing iv_clear is reported as iv_clear
        // even though et_input and iv_back were found.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
