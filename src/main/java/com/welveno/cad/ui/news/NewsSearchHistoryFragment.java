/*
 * Shows the news search history as a vertical list with a title, a delete control and a banner ad
 * card. initData starts a collector in the lifecycle scope, and initView binds the delete click,
 * the list adapter and the ad card background. onVisibilityChanged asks AdBannerLoader to load
 * into the card. setHeaderVisible shows or hides the title and the delete control together and
 * needs the view binding to exist.
 */
package com.welveno.cad.ui.news;

import kotlin.jvm.internal.Intrinsics;

import ad.AdBannerLoader;

import app.dialog.FragmentActivityLambda;

import app.galrator.ServiceLookup;

import app.myfile.ViewModelCreator;

import app.news.ui.DividerConfigurator;
import app.news.ui.HistoryDeleteListener;
import app.news.ui.HistoryLifecycleCollector;

import common.AppContext;
import app.util.ClickBinder;

import recycler.RecyclerUtils;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

import com.welveno.cad.databinding.FragmentNewsSearchHistoryBinding;
import com.welveno.cad.ui.BaseFragment;
import com.ddx.cadpicbutler.R;

import app.adapter.AdapterInitializer;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class NewsSearchHistoryFragment extends BaseFragment<FragmentNewsSearchHistoryBinding> {
    /**
     * Built on first access without locking, so it must first be read from a single thread.
     */
    public final Lazy searchViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelCreator(this, new FragmentActivityLambda(this, 13), 3));
    /**
     * Resolved once under a lock, and onVisibilityChanged reuses the same loader each time.
     */
    public final Lazy adHelper = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceLookup(this, 22));
    /**
     * This is the adapter set on rvHistory in initView, built on first access.
     */
    public final Lazy historyAdapter = LazyKt.lazy(new AdapterInitializer(this, 12));

    public static final int defaultPosition;

    static {
        defaultPosition = 0;
    }

    /**
     * Static and takes the fragment explicitly; binding must be non-null, or checkNotNull throws.
     */
    public static final void setHeaderVisible(NewsSearchHistoryFragment fragment, boolean z) {
        ViewBinding viewBinding = fragment.binding;
        Intrinsics.checkNotNull(viewBinding);
        View view = ((FragmentNewsSearchHistoryBinding) viewBinding).tvHistoryTitle;
        Intrinsics.checkNotNullExpressionValue(view, "tvHistoryTitle");
        // 0 is View.VISIBLE and 8 is View.GONE, so a hidden header takes no layout space.
        view.setVisibility(z ? 0 : 8);
        ViewBinding viewBinding2 = fragment.binding;
        Intrinsics.checkNotNull(viewBinding2);
        View view2 = ((FragmentNewsSearchHistoryBinding) viewBinding2).ivDelete;
        Intrinsics.checkNotNullExpressionValue(view2, "ivDelete");
        view2.setVisibility(z ? 0 : 8);
    }

    @Override
    public final void initData() {
        // Launched in the lifecycle scope, so the collector stops when that scope is cancelled.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HistoryLifecycleCollector(this, null));
    }

    @Override
    public final void initView() {
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        TextView textView = ((FragmentNewsSearchHistoryBinding) viewBinding).ivDelete;
        Intrinsics.checkNotNullExpressionValue(textView, "ivDelete");
        // The delete handler receives this fragment and index 0.
        ClickBinder.bind(textView, new HistoryDeleteListener(this, 0));
        ViewBinding viewBinding2 = this.binding;
        Intrinsics.checkNotNull(viewBinding2);
        RecyclerView recyclerView = ((FragmentNewsSearchHistoryBinding) viewBinding2).rvHistory;
        Intrinsics.checkNotNull(recyclerView);
        RecyclerUtils.disableChangeAnimations(recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Shows one vertical list with plain dividers between rows.
        RecyclerUtils.applyDivider(recyclerView, DividerConfigurator.PLAIN_DIVIDER);
        recyclerView.setAdapter((NewsSearchHistoryAdapter) historyAdapter.getValue());
        ViewBinding viewBinding3 = this.binding;
        Intrinsics.checkNotNull(viewBinding3);
        FragmentNewsSearchHistoryBinding fragmentNewsSearchHistoryBinding = (FragmentNewsSearchHistoryBinding) viewBinding3;
        String color = "#F4F4F4";
        int parseColor = Color.parseColor(color);
        // The ad card's background comes from a fixed hex color, parsed each time initView runs.
        fragmentNewsSearchHistoryBinding.adContainer.setCardBackgroundColor(parseColor);
    }

    @Override
    public final void onVisibilityChanged(boolean needRefresh) {
        // Runs on every visibility change and does not use needRefresh, so a banner load into
        // adContainer is requested each time.
        AdBannerLoader adBannerLoader = (AdBannerLoader) this.adHelper.getValue();
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        CardView cardView = ((FragmentNewsSearchHistoryBinding) viewBinding).adContainer;
        Intrinsics.checkNotNullExpressionValue(cardView, "adContainer");
        AdBannerLoader.load(adBannerLoader, requireActivity, cardView);
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_news_search_history, null, false);
        // i2 starts at ad_container and changes only when a later lookup fails, so if ad_container
        // itself is missing, the message names it.
        int i2 = R.id.ad_container;
        CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, R.id.ad_container);
        if (cardView != null) {
            // cl_search_history must exist but is not kept in the binding.
            if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.cl_search_history)) != null) {
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.iv_delete);
                if (textView != null) {
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rv_history);
                    if (recyclerView != null) {
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_history_title);
                        if (textView2 != null) {
                            // The root is cast to NestedScrollView, so the layout's root view must
                            // be one.
                            FragmentNewsSearchHistoryBinding fragmentNewsSearchHistoryBinding = new FragmentNewsSearchHistoryBinding((NestedScrollView) inflate, cardView, textView, recyclerView, textView2);
                            return fragmentNewsSearchHistoryBinding;
                        }
                        i2 = R.id.tv_history_title;
                    } else {
                        i2 = R.id.rv_history;
                    }
                } else {
                    i2 = R.id.iv_delete;
                }
            } else {
                i2 = R.id.cl_search_history;
            }
        }

        // Reached when any lookup returns null; for example, a missing rv_history leaves i2 at
        // R.id.rv_history.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
