/*
 * Shows the file-search history as wrapping rows of labels, with a clear button and a banner ad
 * slot. inflateBinding builds the view binding. initView wires the clear click and gives the list
 * a start-aligned flexbox layout and the lazily built history adapter. initData starts a
 * lifecycle-scoped coroutine, and each visibility change asks the lazily obtained ad loader for a
 * banner in the ad container. Both initView and onVisibilityChanged assert that the binding is
 * non-null, so it must exist before either runs.
 */
package com.welveno.cad.ui.search;

import app.dialog.FragmentActivityLambda;

import app.galrator.ServiceLookup;

import app.myfile.ViewModelCreator;

import common.AppContext;
import app.util.ClickBinder;

import app.ui.UiLambda;

import ui.search.coroutines.FileSearchHistoryInitializer;
import ui.search.coroutines.FileSearchHistoryLifecycleCollector;

import kotlin.jvm.internal.Intrinsics;

import ad.AdBannerLoader;

import recycler.RecyclerUtils;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welveno.cad.databinding.FragmentFileSearchHistoryBinding;
import com.welveno.cad.ui.BaseFragment;
import com.ddx.cadpicbutler.R;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class FileSearchHistoryFragment extends BaseFragment<FragmentFileSearchHistoryBinding> {
    public static final int ZERO = 0;
    /**
     * Resolved on the first onVisibilityChanged, with synchronized initialization.
     */
    public final Lazy adLoader;
    /**
     * Built by FileSearchHistoryInitializer on the first getValue in initView; the one-argument
     * LazyKt.lazy uses synchronized mode.
     */
    public final Lazy historyAdapter;
    /**
     * NONE mode skips locking, so this must first be read from a single thread.
     */
    public final Lazy searchViewModel;

    public FileSearchHistoryFragment() {
        FragmentActivityLambda ownerProducer = new FragmentActivityLambda(this, 14);
        this.searchViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelCreator(this, ownerProducer, 4));
        this.adLoader = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceLookup(this, 23));
        this.historyAdapter = LazyKt.lazy(new FileSearchHistoryInitializer(this, 0));
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent and not attached; this root view becomes the binding's root.
        View view = inflater.inflate(R.layout.fragment_file_search_history, null, false);
        // Bind the required child views, reporting the first one that is missing.
        int missingId = R.id.ad_container;
        CardView adContainer = (CardView) ViewBindings.findChildViewById(view, R.id.ad_container);
        if (adContainer != null) {
            missingId = R.id.cl_search_history;
            // cl_search_history must exist, but the binding does not keep it.
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_search_history) != null) {
                missingId = R.id.iv_clear;
                ImageView ivClear = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_clear);
                if (ivClear != null) {
                    missingId = R.id.rv_history;
                    RecyclerView rvHistory = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_history);
                    if (rvHistory != null) {
                        missingId = R.id.tv_history_title;
                        TextView tvHistoryTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tv_history_title);
                        if (tvHistoryTitle != null) {
                            // The cast assumes the layout's root is a NestedScrollView; any other
                            // root throws ClassCastException.
                            return new FragmentFileSearchHistoryBinding((NestedScrollView) view, adContainer, ivClear,
                                    rvHistory, tvHistoryTitle);
                        }
                    }
                }
            }
        }
        // missingId still holds the id whose lookup failed. For example, it is iv_clear when the
        // card and layout were found but the image was not. getResourceName turns that id into its
        // full package:type/name form for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        ViewBinding binding = this.binding;
        // Each access asserts the binding is non-null, so this must run after inflateBinding has
        // produced one.
        Intrinsics.checkNotNull(binding);
        ImageView ivClear = ((FragmentFileSearchHistoryBinding) binding).ivClear;
        Intrinsics.checkNotNullExpressionValue(ivClear, "ivClear");
        ClickBinder.bind(ivClear, new UiLambda(this, 13));
        ViewBinding currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        RecyclerView recyclerView = ((FragmentFileSearchHistoryBinding) currentBinding).rvHistory;
        Intrinsics.checkNotNull(recyclerView);
        RecyclerUtils.disableChangeAnimations(recyclerView);
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(requireContext());
        // Items flow left to right and wrap onto a new line when a row is full, so labels of
        // different widths pack like tags.
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        // The setter is only called when the value differs, which leaves an already start-aligned
        // manager untouched.
        if (flexboxLayoutManager.getJustifyContent() != JustifyContent.FLEX_START) {
            flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        }
        recyclerView.setLayoutManager(flexboxLayoutManager);
        // The layout manager is set before the adapter, and this first read of the lazy adapter
        // creates it.
        recyclerView.setAdapter((FileSearchHistoryAdapter) this.historyAdapter.getValue());
    }

    @Override
    public final void initData() {
        // Launch a coroutine in this fragment's lifecycle scope.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FileSearchHistoryLifecycleCollector(this, null));
    }

    @Override
    public final void onVisibilityChanged(boolean isVisibleToUser) {
        // The banner is requested for both true and false values of isVisibleToUser, since the
        // flag is not read.
        AdBannerLoader adBannerLoader = (AdBannerLoader) this.adLoader.getValue();
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        ViewBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        CardView adContainer = ((FragmentFileSearchHistoryBinding) binding).adContainer;
        Intrinsics.checkNotNullExpressionValue(adContainer, "adContainer");
        // Needs a live activity and binding: requireActivity throws when the fragment is detached,
        // and the check above throws without a binding.
        AdBannerLoader.loadBanner(adBannerLoader, requireActivity, adContainer);
    }
}
