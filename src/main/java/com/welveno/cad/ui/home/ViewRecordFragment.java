/*
 * Shows a list of records as a two-column grid with pull-to-refresh and an empty-state panel that
 * can carry a banner ad. initView sets up the grid and the refresh listener. initData starts an
 * automatic refresh and launches five collector coroutines in the fragment's lifecycle scope, and
 * refreshData launches one more load coroutine per call. onVisibilityChanged and setAdVisible
 * choose between showing the empty panel with a banner and inserting an ad item into the adapter.
 * The lazy adapter and lazy ad loader are shared by all of these through getAdapter and adHelper.
 */
package com.welveno.cad.ui.home;

import ad.AdBannerLoader;

import app.adapter.AdapterInitializer;

import app.galrator.ServiceLookup;

import com.welveno.cad.widget.decoration.DividerOrientation;
import recycler.RecyclerUtils;

import app.home.ViewRecordListModeCollector;
import app.home.ViewRecordLayoutHandler;
import app.home.ViewRecordListCollector;
import app.home.ViewRecordLoadCollector;
import app.home.ViewRecordMessageCollector;
import app.home.ViewRecordStateCollector;
import app.home.ViewRecordLoginCollector;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

import com.welveno.cad.databinding.FragmentViewRecordBinding;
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

/**
 * 查看记录
 */
public final class ViewRecordFragment extends BaseFileFragment<FragmentViewRecordBinding> {

    public static final int DEFAULT_POSITION = 0;
    /**
     * setAdVisible casts this value to AdBannerLoader, so its initializer must yield one.
     */
    public final Lazy adHelper;
    public final Lazy adapter;

    public ViewRecordFragment() {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        LazyKt.lazy(mode, new ServiceLookup(this, 15));
        adHelper = LazyKt.lazy(mode, new ServiceLookup(this, 16));
        // The adapter and adHelper are only built on their first getValue() call. getAdapter casts
        // the adapter value, so it must produce a ViewRecordAdapter.
        adapter = LazyKt.lazy(new AdapterInitializer(this, 6));
    }

    @Override
    public void initData() {
        SmartRefreshLayout refreshLayout = binding.refreshLayout;
        // autoRefresh plays the refresh animation and makes the layout call the listener
        // registered in initView.
        refreshLayout.autoRefresh();
        // These coroutines use the fragment's lifecycle scope, so they are cancelled when the
        // fragment is destroyed, not when its view is.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewRecordMessageCollector(this, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewRecordLoginCollector(this, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewRecordListModeCollector(this, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewRecordListCollector(this, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewRecordStateCollector(this, null));
    }

    @Override
    public void initView() {
        RecyclerView recyclerView = binding.recyclerView;
        Context context = recyclerView.getContext();
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // The 60 is in dp and is scaled to pixels; at density 3.0 it becomes 180 px. With
        // clipToPadding off, rows draw into that band while scrolling, but the last row stops 60
        // dp above the bottom.
        recyclerView.setPadding(0, 0, 0, (int) (60 * displayMetrics.density));
        recyclerView.setClipToPadding(false);
        RecyclerUtils.disableChangeAnimations(recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        DefaultDecoration defaultDecoration = new DefaultDecoration(recyclerView.getContext());
        defaultDecoration.setDivider(10);
        defaultDecoration.orientation = DividerOrientation.GRID;
        recyclerView.addItemDecoration(defaultDecoration);
        // The first getAdapter call builds the lazy adapter, and every later call returns that
        // same instance.
        recyclerView.setAdapter(getAdapter());

        SmartRefreshLayout refreshLayout = binding.refreshLayout;
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(new ViewRecordLayoutHandler(this));
    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {
        // With false, an empty adapter gets the banner panel. A list that already has an ad item
        // only hides the panel. Any other list hides the panel and gains one ad item, so repeated
        // false calls do not stack ad items.
        if (!isVisible) {
            if (AdItems.isEmpty(getAdapter())) {
                setAdVisible(true);
            } else if (AdItems.hasAdItem(getAdapter())) {
                setAdVisible(false);
            } else {
                setAdVisible(false);
                // 添加广告项
                AdItems.addItem(getAdapter(), new PaperLibEntity(1, 0, 0, "", "", "", "", 0L, 0, false, DownloadState.NONE));
            }
        } else {
            // A true value undoes both false branches: it strips the inserted ad items and drops
            // any banner views from the empty panel's container.
            AdItems.removeAdItems(getAdapter());
            binding.layoutEmptyView.adContainer.removeAllViews();
        }
    }

    /**
     * Works like a chained lookup. id moves to each required view before it is looked up, so the
     * thrown message names the first one absent. The empty-view child is wrapped in its own nested
     * binding, and the root must be a ConstraintLayout.
     */
    @Override
    public FragmentViewRecordBinding inflateBinding(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_view_record, null, false);
        int id = R.id.layout_empty_view;
        View emptyView = ViewBindings.findChildViewById(view, R.id.layout_empty_view);
        if (emptyView != null) {
            LayoutEmptyViewBinding emptyViewBinding = LayoutEmptyViewBinding.bind(emptyView);
            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view);
            if (recyclerView != null) {
                id = R.id.refresh_layout;
                SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view,
                        R.id.refresh_layout);
                if (refreshLayout != null) {
                    return new FragmentViewRecordBinding((ConstraintLayout) view, emptyViewBinding, recyclerView, refreshLayout);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public void refreshData() {
        // Each call starts an independent load coroutine tied to the fragment's lifecycle.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewRecordLoadCollector(this, null));
    }

    public ViewRecordAdapter getAdapter() {
        return (ViewRecordAdapter) adapter.getValue();
    }

    public void setAdVisible(boolean isVisible) {
        // A true value asks the lazy loader to fill adContainer on every call, and it only then
        // reveals the panel. A false value just hides the panel and leaves any loaded banner in
        // place until onVisibilityChanged(true) clears it.
        if (isVisible) {
            AdBannerLoader adLoader = (AdBannerLoader) adHelper.getValue();
            androidx.fragment.app.FragmentActivity activity = requireActivity();
            androidx.cardview.widget.CardView adContainer = binding.layoutEmptyView.adContainer;
            AdBannerLoader.load(adLoader, activity, adContainer);
        }
        View root = binding.layoutEmptyView.getRoot();
        root.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }
}
