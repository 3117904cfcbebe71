/*
 * Starts banner loading for ad rows of a news list once scrolling stops. When the RecyclerView
 * becomes idle, checkVisibleItems reads the visible position range from a linear or grid layout
 * manager and hands it to loadVisibleAds. That method keeps the positions whose views are on
 * screen. For each ad item there still in state 0, it sets state 3 and asks the Koin-provided
 * banner loader to fill the item's ad_container. Koin lookups use the scope from
 * AppContext.currentScope.
 */
package com.welveno.cad.views;

import org.koin.core.scope.Scope;

import ad.AdBannerLoader;

import kotlin.jvm.internal.Intrinsics;

import model.AdItem;

import common.AppContext;

import core.AdLoaderInitializer;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.collections.CollectionsKt;

import org.koin.core.Koin;
import org.koin.core.component.KoinScopeComponent;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.welveno.cad.ui.news.NewsAdapter;
import com.ddx.cadpicbutler.R;

import java.util.ArrayList;
import java.util.List;
import kotlin.LazyKt;

public final class AdItemVisibleScrollLoadListener extends RecyclerView.OnScrollListener implements KoinScopeComponent {
    /**
     * Held as the general multi-item type; its items are cast to AdItem when read.
     */
    public final BaseMultiItemQuickAdapter adapter;
    public final Lazy adLoader;
    /**
     * Banners load only when this context is an Activity.
     */
    public final Context context;

    public AdItemVisibleScrollLoadListener(Context context, NewsAdapter adapter) {
        this.context = context;
        this.adapter = adapter;
        // Resolved on the first banner load, with synchronized initialization.
        this.adLoader = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new AdLoaderInitializer(this, 3));
    }

    // Loads banner ads into the visible ad items whose loading has not started yet.
    public final void loadVisibleAds(int[] range, RecyclerView.LayoutManager layoutManager) {
        // range holds the first and last visible positions, both inclusive.
        ArrayList visibleAdPositions = new ArrayList();
        int start = range[0];
        int end = range[1];
        if (start <= end) {
            while (true) {
                View view = layoutManager.findViewByPosition(start);
                // getGlobalVisibleRect returns true only when some part of the view is on screen,
                // so rows that are laid out but fully clipped are left out.
                if (view != null && view.getGlobalVisibleRect(new Rect())) {
                    visibleAdPositions.add(Integer.valueOf(start));
                }
                if (start == end) {
                    break;
                }
                start++;
            }
        }
        if (!visibleAdPositions.isEmpty()) {
            // The second pass walks every position from the first to the last collected one. For
            // example, a range of 3..8 with 4..7 on screen processes 4, 5, 6 and 7.
            int first = ((Number) CollectionsKt.first(visibleAdPositions)).intValue();
            int last = ((Number) CollectionsKt.last(visibleAdPositions)).intValue();
            if (first <= last) {
                while (true) {
                    View view2 = layoutManager.findViewByPosition(first);
                    if (view2 != null) {
                        BaseMultiItemQuickAdapter baseMultiItemQuickAdapter = this.adapter;
                        if (baseMultiItemQuickAdapter != null) {
                            List list = baseMultiItemQuickAdapter.getData();
                            if (list != null) {
                                // Positions past the end of the data give null and are skipped;
                                // every item must be an AdItem, or the cast throws.
                                AdItem adItem = (AdItem) CollectionsKt.getOrNull(list, first);
                                // Only items of type 1 are treated as ad rows.
                                if (adItem != null && adItem.getItemType() == 1) {
                                    ViewGroup adContainer = (ViewGroup) view2.findViewById(R.id.ad_container);
                                    if (adContainer != null && adItem.getLoadingState() == 0) {
                                        // The state changes before the Activity check, so with a
                                        // non-Activity context the item is marked and later
                                        // scrolls never retry it.
                                        adItem.setLoadingState(3);
                                        Context currentContext = this.context;
                                        Activity activity = null;
                                        if (currentContext instanceof Activity) {
                                            activity = (Activity) currentContext;
                                        }
                                        if (activity != null) {
                                            AdBannerLoader adBannerLoader = (AdBannerLoader) this.adLoader.getValue();
                                            AdBannerLoader.loadBanner(adBannerLoader, activity, adContainer);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if (first == last) {
                        break;
                    }
                    first++;
                }
            }
        }
    }

    public final void checkVisibleItems(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // GridLayoutManager extends LinearLayoutManager, so both branches do the same work. Any
        // other layout manager makes this call do nothing.
        if (layoutManager instanceof GridLayoutManager) {
            Intrinsics.checkNotNull(layoutManager);
            GridLayoutManager linearLayoutManager = (GridLayoutManager) layoutManager;
            int[] targetAdIndices = new int[2];
            targetAdIndices[0] = linearLayoutManager.findFirstVisibleItemPosition();
            targetAdIndices[1] = linearLayoutManager.findLastVisibleItemPosition();
            loadVisibleAds(targetAdIndices, layoutManager);
        } else if (layoutManager instanceof LinearLayoutManager) {
            Intrinsics.checkNotNull(layoutManager);
            LinearLayoutManager linearLayoutManager2 = (LinearLayoutManager) layoutManager;
            int[] targetAdIndices2 = new int[2];
            targetAdIndices2[0] = linearLayoutManager2.findFirstVisibleItemPosition();
            targetAdIndices2[1] = linearLayoutManager2.findLastVisibleItemPosition();
            loadVisibleAds(targetAdIndices2, layoutManager);
        }
    }

    @Override
    public final Scope getScope() {
        // Dependencies for this listener are resolved from the scope that AppContext.currentScope
        // returns.
        return AppContext.currentScope();
    }

    @Override
    public final Koin getKoin() {
        return KoinScopeComponent.DefaultImpls.getKoin(this);
    }

    @Override
    public final void closeScope() {
        KoinScopeComponent.DefaultImpls.closeScope(this);
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrollStateChanged(recyclerView, newState);
        // State 0 is RecyclerView.SCROLL_STATE_IDLE, so ads load once a drag or fling has settled,
        // not on every scroll frame.
        if (newState == 0) {
            checkVisibleItems(recyclerView);
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // No work is done per scroll frame.
        super.onScrolled(recyclerView, dx, dy);
    }
}
