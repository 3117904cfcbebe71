/*
 * Shows one channel's news in a pull-to-refresh list. initView copies channelId into the
 * NewsViewModel as its keyword. It then sets up the RecyclerView with the lazily built NewsAdapter
 * and an ad scroll listener tied to that same adapter. loadState decides how data starts: at 1,
 * initData launches a collector coroutine; at 0, onFirstResume triggers an automatic refresh.
 * Every visibility change also triggers an automatic refresh.
 */
package com.welveno.cad.ui.news;

import kotlin.jvm.internal.Intrinsics;

import app.dialog.FragmentActivityLambda;

import app.galrator.ServiceLookup;

import app.myfile.ViewModelCreator;

import app.news.ui.NewsFragmentCollectCoroutine;
import app.news.ui.NewsFragmentRefreshCollector;

import common.AppContext;

import recycler.RecyclerUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

import com.welveno.cad.databinding.FragmentNewsBinding;
import com.welveno.cad.databinding.LayoutEmptyViewBinding;
import com.welveno.cad.ui.BaseFragment;
import com.welveno.cad.views.AdItemVisibleScrollLoadListener;
import com.welveno.cad.vm.NewsViewModel;
import com.ddx.cadpicbutler.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.adapter.AdapterInitializer;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class NewsFragment extends BaseFragment<FragmentNewsBinding> {
    /**
     * Assigned in initView and null until then.
     */
    public AdItemVisibleScrollLoadListener adScrollListener;
    public final Lazy newsViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelCreator(this, new FragmentActivityLambda(this, 12), 2));
    public final Lazy adHelper = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelCreator(this, new FragmentActivityLambda(this, 11), 1));
    /**
     * Unlike the other two lazies, this one locks on first access, so it may first be read from
     * any thread.
     */
    public final Lazy historyHelper = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceLookup(this, 21));
    /**
     * Read once in initView, so it must be set before then; later changes are not passed to the
     * view model.
     */
    public String channelId = "";
    public final Lazy newsAdapter = LazyKt.lazy(new AdapterInitializer(this, 11));
    /**
     * Only the values 0 and 1 are checked. 0 makes onFirstResume auto-refresh, 1 makes initData
     * launch the collector, and any other value does neither.
     */
    public int loadState = 0;


    public static final int defaultPosition;

    static {
        defaultPosition = 0;
    }

    public final NewsAdapter getNewsAdapter() {
        return (NewsAdapter)this.newsAdapter.getValue();
    }

    @Override
    public final void initData() {
        if (this.loadState == 1) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NewsFragmentCollectCoroutine(this, null));
        }
    }

    @Override
    public final void initView() {
        NewsViewModel newsViewModel = (NewsViewModel)this.newsViewModel.getValue();
        String tag = this.channelId;
        // This is a Kotlin setter null check. channelId starts as an empty string, so it passes
        // unless the field was set to null.
        Intrinsics.checkNotNullParameter(tag, "<set-?>");
        newsViewModel.keyword = tag;
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        SmartRefreshLayout refreshLayout = ((FragmentNewsBinding) viewBinding).refreshLayout;
        refreshLayout.setEnableRefresh(true);
        // Pull-to-refresh is enabled and routed to NewsFragmentRefreshCollector with this
        // fragment.
        refreshLayout.setOnRefreshListener(new NewsFragmentRefreshCollector(this));
        ViewBinding viewBinding2 = this.binding;
        Intrinsics.checkNotNull(viewBinding2);
        RecyclerView recyclerView = ((FragmentNewsBinding) viewBinding2).recyclerView;
        Intrinsics.checkNotNull(recyclerView);
        RecyclerUtils.disableChangeAnimations(recyclerView);
        Context context=requireContext() ;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(getNewsAdapter());
        // Up to 200 scrolled-off rows are kept bound, so rows returning within that range are
        // shown without convert running again.
        recyclerView.setItemViewCacheSize(200);
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        // getNewsAdapter returns the one lazy instance, so the listener watches the same adapter
        // the list displays.
        this.adScrollListener = new AdItemVisibleScrollLoadListener(requireContext, getNewsAdapter());
        AdItemVisibleScrollLoadListener adItemVisibleScrollLoadListener = this.adScrollListener;
        recyclerView.addOnScrollListener(adItemVisibleScrollLoadListener);
    }

    @Override
    public final void onFirstResume() {
        // With loadState 1, no refresh is triggered here.
        if (this.loadState == 0) {
            ViewBinding viewBinding = this.binding;
            Intrinsics.checkNotNull(viewBinding);
            ((FragmentNewsBinding) viewBinding).refreshLayout.autoRefresh();
        }
    }

    @Override
    public final void onVisibilityChanged(boolean needRefresh) {
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        ((FragmentNewsBinding) viewBinding).refreshLayout.autoRefresh();
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_news, null, false);
        int i2 = R.id.layout_empty_view;
        // The empty view must exist, but its binding is discarded; FragmentNewsBinding holds only
        // the root, the list and the refresh layout.
        View findChildViewById = ViewBindings.findChildViewById(inflate, R.id.layout_empty_view);
        if (findChildViewById != null) {
            LayoutEmptyViewBinding.bind(findChildViewById);
            i2 = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recycler_view);
            if (recyclerView != null) {
                i2 = R.id.refresh_layout;
                SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(inflate, R.id.refresh_layout);
                if (smartRefreshLayout != null) {
                    FragmentNewsBinding fragmentNewsBinding = new FragmentNewsBinding((ConstraintLayout) inflate, recyclerView, smartRefreshLayout);
                    return fragmentNewsBinding;
                }
            }
        }

        // i2 names the lookup that returned null, for example R.id.refresh_layout when only the
        // refresh layout is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

}
