/*
 * Shows saved items in a two-column grid with pull-to-refresh and load-more, plus an empty view
 * that can carry a banner ad. initView sets up the list and the refresh listener. initData starts
 * an automatic refresh plus four coroutines in the fragment's lifecycle scope. Paging state lives
 * in page, which loadData resets or advances before launching MyCollectResumeCollector.
 * onVisibilityChanged uses AdItems helpers on the adapter to switch between the empty view and the
 * list content, while showAdContainer loads the banner and toggles the empty view.
 */
package com.welveno.cad.ui.mine;

import ad.AdBannerLoader;

import kotlin.jvm.internal.Intrinsics;

import com.welveno.cad.widget.decoration.DividerOrientation;
import recycler.RecyclerUtils;

import app.adapter.AdapterInitializer;

import app.galrator.ServiceLookup;

import app.ui.mine.CollectCollectionsCoroutine;
import app.ui.mine.CollectFavoritesCoroutine;
import app.ui.mine.CollectFirstStateCoroutine;
import app.ui.mine.CollectSecondStateCoroutine;
import app.ui.mine.MyCollectResumeCollector;
import app.ui.mine.MyCollectRefreshListener;

import common.AppContext;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

import com.welveno.cad.databinding.FragmentMyCollectBinding;
import com.welveno.cad.databinding.LayoutEmptyViewBinding;
import com.welveno.cad.entity.DownloadState;
import com.welveno.cad.entity.PaperLibEntity;
import com.welveno.cad.ui.BaseFileFragment;
import com.welveno.cad.widget.decoration.DefaultDecoration;
import com.ddx.cadpicbutler.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welveno.cad.utils.AdItems;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class MyCollectFragment extends BaseFileFragment<FragmentMyCollectBinding> {
    public static final int DEFAULT_TYPE = 0;

    /**
     * Page counter for loading: it starts at 1, is reset to 1 on refresh and is raised by one for
     * each load-more in loadData.
     */
    public int page = 1;
    /**
     * Resolved lazily in SYNCHRONIZED mode; first read in showAdContainer when a banner is shown.
     */
    public final Lazy adManager;
    public final Lazy adapter;

    public MyCollectFragment() {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        // The returned lazy is not kept
        LazyKt.lazy(mode, new ServiceLookup(this, 15));
        adManager = LazyKt.lazy(mode, new ServiceLookup(this, 16));
        // The single-argument lazy defaults to SYNCHRONIZED mode, so AdapterInitializer runs once,
        // on the first getAdapter call.
        this.adapter = LazyKt.lazy(
                new AdapterInitializer(this, 8));
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view = layoutInflater.inflate(R.layout.fragment_my_collect, null, false);
        // missingId names the view being checked, so a missing layout_empty_view, recycler_view or
        // refresh_layout is reported by its resource name.
        int missingId = R.id.layout_empty_view;
        View emptyView = ViewBindings.findChildViewById(view, R.id.layout_empty_view);
        if (emptyView != null) {
            LayoutEmptyViewBinding layoutEmptyView = LayoutEmptyViewBinding.bind(emptyView);
            missingId = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.recycler_view);
            if (recyclerView != null) {
                missingId = R.id.refresh_layout;
                SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(view, R.id.refresh_layout);
                if (refreshLayout != null) {
                    return new FragmentMyCollectBinding((ConstraintLayout) view, layoutEmptyView, recyclerView, refreshLayout);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        ViewBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        RecyclerView recyclerView = ((FragmentMyCollectBinding) binding).recyclerView;
        Intrinsics.checkNotNull(recyclerView);
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // Converts 60 dp to pixels, truncating; at density 2.75 this gives 165 px of bottom
        // padding.
        int dp60 = (int) (60 * context.getResources().getDisplayMetrics().density);
        recyclerView.setPadding(0, 0, 0, dp60);
        // With clipping off, items draw into the bottom padding while scrolling, and the last item
        // can scroll clear of it.
        recyclerView.setClipToPadding(false);
        RecyclerUtils.disableChangeAnimations(recyclerView);
        Context requireContext = requireContext();
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext, 2));
        Context context2 = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        DefaultDecoration defaultDecoration = new DefaultDecoration(context2);
        defaultDecoration.setSpace(10);
        defaultDecoration.orientation = DividerOrientation.GRID;
        recyclerView.addItemDecoration(defaultDecoration);
        recyclerView.setAdapter(getAdapter());
        ViewBinding refreshBinding = this.binding;
        Intrinsics.checkNotNull(refreshBinding);
        SmartRefreshLayout smartRefreshLayout = ((FragmentMyCollectBinding) refreshBinding).refreshLayout;
        // Turns on load-more next to pull-to-refresh; MyCollectRefreshListener receives both
        // events.
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new MyCollectRefreshListener(this));
    }

    @Override
    public final void initData() {
        ViewBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((FragmentMyCollectBinding) binding).refreshLayout.autoRefresh();
        // All four coroutines run in the lifecycle scope, so they are canceled when the fragment's
        // lifecycle is destroyed; they start independently, with no set order of completion.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectCollectionsCoroutine(this, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectFavoritesCoroutine(this, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectFirstStateCoroutine(this, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectSecondStateCoroutine(this, null));
    }

    public final void loadData(boolean refresh) {
        // Example: a refresh sets page to 1, and two load-more calls after it make it 2, then 3,
        // each before its launch.
        if (refresh) {
            this.page = 1;
        } else {
            this.page++;
        }
        // Each call launches a new coroutine without awaiting or canceling any earlier one.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MyCollectResumeCollector(this, null));
    }

    public final MyCollectAdapter getAdapter() {
        // The cast relies on AdapterInitializer producing a MyCollectAdapter; any other type fails
        // here with a ClassCastException.
        return (MyCollectAdapter) this.adapter.getValue();
    }

    public final void showAdContainer(boolean show) {
        if (show) {
            // The banner is loaded into the empty view's adContainer before that view is made
            // visible below.
            AdBannerLoader adBannerLoader = (AdBannerLoader) adManager.getValue();
            FragmentActivity activity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            ViewBinding binding = this.binding;
            Intrinsics.checkNotNull(binding);
            CardView adContainer = ((FragmentMyCollectBinding) binding).layoutEmptyView.adContainer;
            Intrinsics.checkNotNullExpressionValue(adContainer, "adContainer");
            AdBannerLoader.show(adBannerLoader, activity, adContainer);
        }
        // Runs on both paths: true makes the empty view VISIBLE, while false makes it GONE without
        // touching any banner already in adContainer.
        ViewBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        View view = ((FragmentMyCollectBinding) binding).layoutEmptyView.rootView;
        Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
        view.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onVisibilityChanged(boolean isVisible) {
        // With isVisible false, an ad item in the list shows the empty view with its banner. Other items
        // hide the empty view. An empty list also hides it and gets one PaperLibEntity built with
        // 1 as its first argument.
        if (!isVisible) {
            if (AdItems.hasAdItem(getAdapter())) {
                showAdContainer(true);
            } else if (AdItems.hasItems(getAdapter())) {
                showAdContainer(false);
            } else {
                showAdContainer(false);
                AdItems.addItem(getAdapter(), new PaperLibEntity(1, 0, 0, "", "", "", "", 0L, 0, false, DownloadState.NONE));
            }
        } else {
            // With isVisible true, the list is cleared and the empty view's banner views are removed.
            // Making the fragment invisible again rebuilds the empty-state item and banner from
            // scratch.
            AdItems.removeAdItems(getAdapter());
            ViewBinding binding = this.binding;
            Intrinsics.checkNotNull(binding);
            ((FragmentMyCollectBinding) binding).layoutEmptyView.adContainer.removeAllViews();
        }
    }
}
