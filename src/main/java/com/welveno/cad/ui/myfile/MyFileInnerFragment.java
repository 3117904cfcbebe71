/*
 * Shows a two-column grid of file entries with pull-to-refresh and loads the data in pages of 20.
 * It puts an ad banner in the empty view, or an ad entry in the list. A host sets fileType before
 * attaching the fragment; initData starts collector coroutines, initView wires the grid, adapter
 * and refresh listener, and onFirstResume triggers the first refresh unless the type is 4.
 * loadData moves pageIndex forward or resets it and launches FileListLoader, and onPageLoaded
 * reads the same pageIndex to choose between replacing rows and appending them. The adapter and
 * the ad helper are created lazily and then reused.
 */
package com.welveno.cad.ui.myfile;

import app.dialog.FragmentActivityLambda;

import app.galrator.ServiceLookup;

import app.myfile.FileDetailCollector;
import app.myfile.FileLoginCollector;
import app.myfile.FileDeleteCollector;
import app.myfile.FileRenameCollector;
import app.myfile.FileCollectStateCollector;
import app.myfile.FileListLoader;
import app.myfile.FileVipCollector;
import app.myfile.FileSelectionCollector;
import app.myfile.MyFileListeners;
import app.myfile.SearchResultCollector;
import app.myfile.ViewModelCreator;

import app.adapter.AdapterInitializer;

import common.AppContext;

import ad.AdBannerLoader;

import com.welveno.cad.widget.decoration.DividerOrientation;
import recycler.RecyclerUtils;


import com.welveno.cad.utils.AdItems;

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

import com.welveno.cad.databinding.FragmentMyFileInnerBinding;
import com.welveno.cad.databinding.LayoutEmptyViewBinding;
import com.welveno.cad.entity.DownloadState;
import com.welveno.cad.entity.PaperLibEntity;
import com.welveno.cad.ui.BaseFileFragment;
import com.welveno.cad.widget.decoration.DefaultDecoration;
import com.ddx.cadpicbutler.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class MyFileInnerFragment extends BaseFileFragment<FragmentMyFileInnerBinding> {
    public static final int UNSET_TYPE = 0;
    /**
     * Set by the host before the fragment is added. The value 4 adds the search-result collector
     * and skips the auto refresh; every other value behaves the same in this class.
     */
    public int fileType;
    /**
     * Created on first access with LazyThreadSafetyMode.NONE, so it must only be read from one
     * thread; the activity producer is passed to ViewModelCreator.
     */
    public final Lazy searchViewModel;
    public final Lazy adHelper$delegate;
    /**
     * One-based page number; page 1 replaces the list instead of appending to it.
     */
    public int pageIndex;
    /**
     * Uses the default synchronized Kotlin lazy. mAdapter returns this single instance, so the
     * grid and onPageLoaded work on the same adapter.
     */
    public final Lazy adapter;

    public MyFileInnerFragment() {
        super();
        LazyThreadSafetyMode synchronizedMode = LazyThreadSafetyMode.SYNCHRONIZED;
        LazyKt.lazy(synchronizedMode, new ServiceLookup(this, 19));

        FragmentActivityLambda activityProducer = new FragmentActivityLambda(this, 10);
        searchViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelCreator(this, activityProducer, 0));

        adHelper$delegate = LazyKt.lazy(synchronizedMode, new ServiceLookup(this, 20));

        // Starting at 1 means a result that arrives before any loadData call counts as the first
        // page.
        pageIndex = 1;

        adapter = LazyKt.lazy(new AdapterInitializer(this, 10));
    }

    /**
     * Applies one loaded page. On page 1 the result replaces the rows, and an empty result clears
     * them and shows the empty view with its banner. Later pages are appended. A page shorter than
     * 20 ends paging: for example, page 2 with 7 items calls loadMoreEnd, and page 2 with 20 items
     * calls loadMoreComplete. A full first page makes no load-more call. The refresh indicator is
     * finished in both cases.
     */
    public static final void onPageLoaded(MyFileInnerFragment fragment, List list) {
        if (fragment.pageIndex == 1) {
            if (AdItems.isNullOrEmpty(list)) {
                fragment.mAdapter().setList(null);
                fragment.setAdVisible(true);
            } else {
                fragment.mAdapter().setList(list);
                fragment.setAdVisible(false);
            }
            // Fewer than a full page means there is nothing more to load.
            if (list.size() < 20) {
                fragment.mAdapter().getLoadMoreModule().loadMoreEnd();
            }
        } else {
            // Appending hides the empty view even when the page is empty, since earlier pages
            // already filled the list.
            fragment.mAdapter().addData(list);
            fragment.setAdVisible(false);
            if (list.size() < 20) {
                fragment.mAdapter().getLoadMoreModule().loadMoreEnd();
            } else {
                fragment.mAdapter().getLoadMoreModule().loadMoreComplete();
            }
        }
        ViewBinding viewBinding = fragment.binding;
        // Throws if the view has already been destroyed when the result arrives.
        Intrinsics.checkNotNull(viewBinding);
        ((FragmentMyFileInnerBinding) viewBinding).refreshLayout.finishRefresh();
    }

    @Override
    public void initData() {
        if (fileType == 4) {
            // Only the search type listens for search results, and onFirstResume skips the auto
            // refresh for it.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new SearchResultCollector(this, null));
        }
        // Each collector runs on the fragment's lifecycle scope, so all of them are cancelled
        // together when the fragment is destroyed. They start in the order written but then run
        // concurrently.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new FileDetailCollector(this, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new FileDeleteCollector(this, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new FileRenameCollector(this, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new FileCollectStateCollector(this, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new FileLoginCollector(this, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new FileVipCollector(this, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new FileSelectionCollector(this, null));
    }

    @Override
    public void initView() {
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        RecyclerView recyclerView = ((FragmentMyFileInnerBinding) viewBinding).recyclerView;
        Intrinsics.checkNotNull(recyclerView);
        RecyclerUtils.disableChangeAnimations(recyclerView);
        // Two columns; the divider decoration below is set to grid orientation to match.
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));

        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        DefaultDecoration decoration = new DefaultDecoration(context);
        decoration.setSpacing(10);
        decoration.orientation = DividerOrientation.GRID;
        recyclerView.addItemDecoration(decoration);

        recyclerView.setAdapter(mAdapter());

        ViewBinding refreshBinding = this.binding;
        Intrinsics.checkNotNull(refreshBinding);
        SmartRefreshLayout refreshLayout = ((FragmentMyFileInnerBinding) refreshBinding).refreshLayout;
        refreshLayout.setEnableRefresh(true);
        // The listener receives this fragment; autoRefresh in onFirstResume fires it along with
        // the refresh animation.
        refreshLayout.setOnRefreshListener(new MyFileListeners(this));
    }

    @Override
    public void onFirstResume() {
        // Type 4 shows search results delivered by its collector, so it does not start a load on
        // its own.
        if (fileType != 4) {
            ViewBinding viewBinding = this.binding;
            Intrinsics.checkNotNull(viewBinding);
            ((FragmentMyFileInnerBinding) viewBinding).refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onVisibilityChanged(boolean adsHidden) {
        if (!adsHidden) {
            if (AdItems.isEmpty(mAdapter())) {
                setAdVisible(true);
            } else if (AdItems.hasAdItem(mAdapter())) {
                setAdVisible(false);
            } else {
                // Insert an ad item (item type 1) into the list
                setAdVisible(false);
                AdItems.addItem(mAdapter(), new PaperLibEntity(1, 0, 0, "", "", "", "", 0L, 0, false, DownloadState.NONE));
            }
        } else {
            // Drop the ad items and clear the empty view's ad
            AdItems.removeAdItems(mAdapter());
            ViewBinding viewBinding = this.binding;
            Intrinsics.checkNotNull(viewBinding);
            ((FragmentMyFileInnerBinding) viewBinding).emptyView.adContainer.removeAllViews();
        }
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_my_file_inner, null, false);
        // id tracks the view under test, so the exception names the first missing one; the checks
        // run in the order empty view, recycler view, refresh layout.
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
                    return new FragmentMyFileInnerBinding((ConstraintLayout) view, emptyViewBinding, recyclerView,
                            refreshLayout);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * pageIndex changes before FileListLoader starts, so onPageLoaded judges the result against
     * the new number: a refresh sets 1, and a load-more turns, for example, 3 into 4.
     */
    public final void loadData(boolean refresh) {
        if (refresh) {
            pageIndex = 1;
        } else {
            pageIndex++;
        }
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FileListLoader(this, null));
    }

    public final MyFileAdapter mAdapter() {
        // The first call runs AdapterInitializer, and later calls return the same cached adapter.
        return (MyFileAdapter) adapter.getValue();
    }

    /**
     * Showing the empty view first loads a banner into its ad container and then makes it visible.
     * Hiding only sets it to GONE and leaves any loaded banner in place.
     */
    public final void setAdVisible(boolean visible) {
        if (visible) {
            // The ad helper is resolved only the first time a banner is needed.
            AdBannerLoader adBannerLoader = (AdBannerLoader) adHelper$delegate.getValue();
            FragmentActivity activity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            ViewBinding adBinding = this.binding;
            Intrinsics.checkNotNull(adBinding);
            CardView adContainer = ((FragmentMyFileInnerBinding) adBinding).emptyView.adContainer;
            Intrinsics.checkNotNullExpressionValue(adContainer, "adContainer");
            AdBannerLoader.loadBannerAd(adBannerLoader, activity, adContainer);
        }
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        View root = ((FragmentMyFileInnerBinding) viewBinding).emptyView.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        root.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
