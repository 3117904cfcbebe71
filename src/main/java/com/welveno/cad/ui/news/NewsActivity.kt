/*
 * Hosts a news screen built from activity_news. inflateBinding builds ActivityNewsBinding by
 * looking up each required child view, and fails at once with the missing view's resource name.
 * setupViews sizes the status-bar spacer and binds the back, input and filter views to
 * NewsClickListener instances that differ only by an index. setupData starts two independent
 * collectors in the lifecycle scope. The activity is passed to each listener and collector, and
 * newsViewModel is exposed as a Lazy so that code holding the activity can reach NewsViewModel
 * through it.
 */
package com.welveno.cad.ui.news

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import app.util.ClickBinder
import com.allen.library.shape.ShapeLinearLayout
import com.welveno.cad.databinding.ActivityNewsBinding
import com.welveno.cad.ui.BaseActivity
import com.welveno.cad.vm.NewsViewModel
import com.ddx.cadpicbutler.R
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.MagicIndicator
import app.news.ui.NewsClickListener
import app.news.ui.NewsFlowCollector
import app.news.ui.NewsStateCollector
import util.ScreenUtils
import statusbar.StatusBarHelper

class NewsActivity : BaseActivity<ActivityNewsBinding>() {

    companion object {
        const val DEFAULT_ARG = 0
    }

    /**
     * Kept as the Lazy itself rather than as a delegated property, so readers must call .value.
     * The activity-scoped NewsViewModel is created on the first such call and survives
     * configuration changes.
     */
    val newsViewModel: Lazy<NewsViewModel> = viewModels()

    override fun setupData() {
        StatusBarHelper.setup(this)
        // Each collector gets its own coroutine, so one suspended collection cannot hold up the
        // other. Both are cancelled when the activity's lifecycle is destroyed.
        lifecycleScope.launch {
            NewsStateCollector(this@NewsActivity).collect()
        }
        lifecycleScope.launch {
            NewsFlowCollector(this@NewsActivity).collect()
        }
    }

    override fun setupViews() {
        this.binding.apply {
            statusBarView.apply {
                // Reassigning layoutParams, rather than only changing height, makes the view
                // request a new layout, so the spacer actually takes the status-bar height.
                layoutParams = layoutParams.apply {
                    height = ScreenUtils.getStatusBarHeight()
                }
            }
            // Each view gets its own listener built with index 0, 1 or 2; the index is the only
            // argument that differs between them.
            ClickBinder.bindClick(ivBack, NewsClickListener(this@NewsActivity, 0))
            ClickBinder.bindClick(llInput, NewsClickListener(this@NewsActivity, 1))
            ClickBinder.bindClick(ivFilter, NewsClickListener(this@NewsActivity, 2))
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        val view = inflater.inflate(R.layout.activity_news, null, false)
        // Tracks the view being looked up so a missing one can be reported by name
        var id = R.id.iv_back
        val ivBack = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_back)
        if (ivBack != null) {
            id = R.id.iv_filter
            val ivFilter = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_filter)
            if (ivFilter != null) {
                id = R.id.iv_search
                // iv_search must exist for inflation to succeed, but it is only checked and is not
                // passed into the binding.
                if (ViewBindings.findChildViewById<TextView>(view, R.id.iv_search) != null) {
                    id = R.id.ll_input
                    val llInput = ViewBindings.findChildViewById<ShapeLinearLayout>(view, R.id.ll_input)
                    if (llInput != null) {
                        id = R.id.magic_indicator
                        val magicIndicator = ViewBindings.findChildViewById<MagicIndicator>(view, R.id.magic_indicator)
                        if (magicIndicator != null) {
                            id = R.id.status_bar_view
                            val statusBarView = ViewBindings.findChildViewById<View>(view, R.id.status_bar_view)
                            if (statusBarView != null) {
                                id = R.id.view_pager
                                val viewPager = ViewBindings.findChildViewById<ViewPager2>(view, R.id.view_pager)
                                if (viewPager != null) {
                                    return ActivityNewsBinding(
                                        view as ConstraintLayout, ivBack, ivFilter, llInput,
                                        magicIndicator, statusBarView, viewPager
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null. id still holds the last ID tried, so if iv_filter
        // is absent the message names iv_filter, even though iv_back was found.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
