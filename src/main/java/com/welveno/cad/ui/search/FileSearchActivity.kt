/*
 * Runs a two-page search screen in a ViewPager2, with the history page at index 0 and the result
 * list at index 1. Swiping is turned off, so only code changes the page. inflateBinding builds and
 * checks the view binding by hand, and setupViews then wires the input, clear and back controls
 * onto it. setupData starts two collectors, and each one is handed the activity itself. The system
 * back action and the back icon both go through handleBack, so either one leaves the result page
 * before it closes the screen.
 */
package com.welveno.cad.ui.search

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.activity.addCallback
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.allen.library.shape.ShapeLinearLayout
import com.welveno.cad.databinding.ActivityFileSearchBinding
import com.welveno.cad.ui.BaseActivity
import com.welveno.cad.ui.BaseFragment
import com.welveno.cad.ui.myfile.MyFileInnerFragment
import com.welveno.cad.views.ViewPagerFragmentAdapter
import com.welveno.cad.vm.FileSearchViewModel
import com.ddx.cadpicbutler.R
import ext.setDebouncedClick
import kotlinx.coroutines.launch
import statusbar.StatusBarHelper
import util.ScreenUtils
import app.feed.dialog.SearchTextWatcher
import ui.search.coroutines.FileSearchActivityCollector
import ui.search.coroutines.FileSearchActivityFlowCollector

class FileSearchActivity : BaseActivity<ActivityFileSearchBinding>() {

    /**
     * This holds the Lazy itself, so callers must read searchLazy.value. LazyThreadSafetyMode.NONE
     * takes no lock, so the first read must not race with another thread. ViewModelProvider(this)
     * returns the same FileSearchViewModel instance across configuration changes.
     */
    val searchLazy = lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[FileSearchViewModel::class.java]
    }

    /** Goes back from the result page to the history page, or closes the screen. */
    fun handleBack() {
        // Index 1 is the result page built in setupViews.
        if (binding.viewPager.currentItem == 1) {
            // Passing false jumps straight to the page with no scroll animation.
            binding.viewPager.setCurrentItem(0, false)
        } else {
            finish()
        }
    }

    override fun setupData() {
        StatusBarHelper.setup(this)
        // Each collector runs in its own coroutine, so one suspended collect does not hold up the
        // other. lifecycleScope cancels both when the activity is destroyed.
        lifecycleScope.launch {
            FileSearchActivityCollector(this@FileSearchActivity).collect()
        }
        lifecycleScope.launch {
            FileSearchActivityFlowCollector(this@FileSearchActivity).collect()
        }
    }

    /**
     * The layout is inflated without a parent, and each required child is then looked up in order.
     * `id` always holds the view currently being looked up, so a failure reports the first missing
     * one. For example, if iv_clear is absent, the exception names iv_clear.
     */
    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        val view = inflater.inflate(R.layout.activity_file_search, null, false)
        var id = R.id.et_input
        val etInput = ViewBindings.findChildViewById<AppCompatEditText>(view, R.id.et_input)
        if (etInput != null) {
            id = R.id.iv_back
            val ivBack = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_back)
            if (ivBack != null) {
                id = R.id.iv_clear
                val ivClear = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_clear)
                if (ivClear != null) {
                    id = R.id.ll_input
                    // ll_input only has to exist; it is not passed into the binding.
                    if (ViewBindings.findChildViewById<ShapeLinearLayout>(view, R.id.ll_input) != null) {
                        id = R.id.status_bar_view
                        val statusBarView = ViewBindings.findChildViewById<View>(view, R.id.status_bar_view)
                        if (statusBarView != null) {
                            id = R.id.view_pager
                            val viewPager = ViewBindings.findChildViewById<ViewPager2>(view, R.id.view_pager)
                            if (viewPager != null) {
                                // The cast requires the layout's root to be a ConstraintLayout,
                                // and it throws ClassCastException otherwise.
                                return ActivityFileSearchBinding(
                                    view as ConstraintLayout, etInput, ivBack, ivClear, statusBarView,
                                    viewPager
                                )
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only when one of the lookups above returned null.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun setupViews() {

        // This callback is always enabled, so a system back press never finishes the screen
        // directly and always goes through handleBack.
        onBackPressedDispatcher.addCallback { handleBack() }

        binding.viewPager.run {
            // ViewPager2 keeps its pages in a RecyclerView as its first child. The `as?` leaves
            // overscroll untouched if that child is something else.
            val rv = getChildAt(0) as? RecyclerView
            rv?.overScrollMode = View.OVER_SCROLL_NEVER
            isUserInputEnabled = false

            val fragments = listOf<BaseFragment<*>>(
                FileSearchHistoryFragment(),
                MyFileInnerFragment().apply {
                    // Mode 4: the list of search results.
                    this.fileType = 4
                }
            )
            // A limit equal to the page count (2) keeps both fragments alive while the other one
            // is showing.
            offscreenPageLimit = fragments.size
            adapter = ViewPagerFragmentAdapter(this@FileSearchActivity, fragments)
        }

        binding.statusBarView.apply {
            updateLayoutParams { height = ScreenUtils.getStatusBarHeight() }
        }

        binding.ivBack.setDebouncedClick { handleBack() }

        binding.etInput.apply {
            addTextChangedListener(SearchTextWatcher(this@FileSearchActivity))
            requestFocus()
        }

        binding.ivClear.run {
            if (!exemptViews.contains(this)) {
                exemptViews.add(this)
            }
            setDebouncedClick { binding.etInput.setText("") }
        }
    }
}
