/*
 * Home tab fragment: builds a binding over the home layout and wires five clickable entries to one
 * listener type that differs only by index. initData starts two collectors in the lifecycle scope,
 * then either clears the ad slot for VIP users or loads an in-page ad into it. Two injected
 * dependencies are resolved lazily through KoinInjectLazy and are created only when first read.
 * initData and initView read this.binding through checkNotNull, so they must run while the view
 * binding exists.
 */
package com.welveno.cad.ui.home;

import kotlin.jvm.internal.Intrinsics;

import app.dialog.KoinInjectLazy;

import app.home.HomeCallback;
import app.home.HomeLoginCollector;
import app.home.HomeMessageCollector;
import app.home.HomeFragmentClickListener;

import common.AppContext;
import app.util.ClickBinder;

import ad.InPageAdHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import com.welveno.cad.databinding.FragmentHomeBinding;
import com.welveno.cad.ui.BaseFileFragment;
import com.ddx.cadpicbutler.R;

import app.collect.PayViewModelStore;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class HomeFragment extends BaseFileFragment<FragmentHomeBinding> {
    /** The tab's starting position, read by its flow handlers. */
    public static final int DEFAULT_POSITION = 0;

    /**
     * Resolved on its first getValue() call; initData casts it to PayViewModelStore to decide
     * whether an ad is shown.
     */
    public final Lazy userManager$delegate;
    public final Lazy loader;

    public HomeFragment() {

        // SYNCHRONIZED makes each lazy run its initializer once, even when it is read from several
        // threads.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.loader = LazyKt.lazy(mode, new KoinInjectLazy(this, 23));

        this.userManager$delegate = LazyKt.lazy(mode, new KoinInjectLazy(this, 24));


        LazyKt.lazy(new HomeCallback(this, 1));
    }

    @Override // com.welveno.cad.ui.BaseFileFragment
    public final ViewBinding inflateBinding(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_home, null, false);

        // Despite its name, this holds the id currently being looked up, so the exception below
        // names the first missing view; e.g. a missing ll_qq leaves R.id.ll_qq here.
        int imagePacketProgressMax = R.id.ad_container;
        CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, R.id.ad_container);
        if (cardView != null) {
            imagePacketProgressMax = R.id.iv_no_data;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_no_data);
            if (imageView != null) {
                imagePacketProgressMax = R.id.ll_bd;
                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.ll_bd);
                if (relativeLayout != null) {
                    imagePacketProgressMax = R.id.ll_ls;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_ls);
                    if (linearLayout != null) {
                        imagePacketProgressMax = R.id.ll_qq;
                        RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.ll_qq);
                        if (relativeLayout2 != null) {
                            imagePacketProgressMax = R.id.ll_search;
                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_search);
                            if (linearLayout2 != null) {
                                imagePacketProgressMax = R.id.ll_wx;
                                RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.ll_wx);
                                if (relativeLayout3 != null) {
                                    // The root view must be a LinearLayout for this cast to
                                    // succeed.
                                    return new FragmentHomeBinding((LinearLayout) inflate, cardView, imageView, relativeLayout, linearLayout, relativeLayout2, linearLayout2, relativeLayout3);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(imagePacketProgressMax);

        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // com.welveno.cad.ui.BaseFileFragment
    public final void initData() {
        // Both collectors run in the lifecycle scope, so they are cancelled when the fragment is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HomeLoginCollector(this, null));

        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HomeMessageCollector(this, null));


        // VIP users get an emptied ad container, which removes any ad loaded on an earlier pass.
        if (((PayViewModelStore) userManager$delegate.getValue()).isVip()) {
            ViewBinding binding = this.binding;
            // checkNotNull throws if the binding has already been released.
            Intrinsics.checkNotNull(binding);
            ((FragmentHomeBinding) binding).adContainer.removeAllViews();
        } else {
            ViewBinding binding2 = this.binding;
            Intrinsics.checkNotNull(binding2);
            // Only load an ad when the container is still empty
            if (((FragmentHomeBinding) binding2).adContainer.getChildCount() < 1) {
                FragmentActivity activity = requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                ViewBinding binding3 = this.binding;
                Intrinsics.checkNotNull(binding3);
                CardView adContainer = ((FragmentHomeBinding) binding3).adContainer;
                Intrinsics.checkNotNullExpressionValue(adContainer, "adContainer");
                // The ad is requested into adContainer, and the no-data image is hidden right
                // after the request, before any result arrives.
                InPageAdHelper.showAd(activity, adContainer, new HomeCallback(this, 0));
                ViewBinding binding4 = this.binding;
                Intrinsics.checkNotNull(binding4);
                View ivNoData = ((FragmentHomeBinding) binding4).ivNoData;
                Intrinsics.checkNotNullExpressionValue(ivNoData, "ivNoData");
                ivNoData.setVisibility(View.GONE);
            }
        }
    }

    @Override // com.welveno.cad.ui.BaseFileFragment
    public final void initView() {
        ViewBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        RelativeLayout llWx = ((FragmentHomeBinding) binding).llWx;
        Intrinsics.checkNotNullExpressionValue(llWx, "llWx");
        // All five entries get the same listener class and differ only in the index passed: 0 for
        // llWx through 4 for llSearch.
        ClickBinder.bindClick(llWx, new HomeFragmentClickListener(this, 0));

        ViewBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        RelativeLayout llQq = ((FragmentHomeBinding) binding2).llQq;
        Intrinsics.checkNotNullExpressionValue(llQq, "llQq");
        ClickBinder.bindClick(llQq, new HomeFragmentClickListener(this, 1));

        ViewBinding binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        RelativeLayout llBd = ((FragmentHomeBinding) binding3).llBd;
        Intrinsics.checkNotNullExpressionValue(llBd, "llBd");
        ClickBinder.bindClick(llBd, new HomeFragmentClickListener(this, 2));

        ViewBinding binding4 = this.binding;
        Intrinsics.checkNotNull(binding4);
        LinearLayout llLs = ((FragmentHomeBinding) binding4).llLs;
        Intrinsics.checkNotNullExpressionValue(llLs, "llLs");
        ClickBinder.bindClick(llLs, new HomeFragmentClickListener(this, 3));


        ViewBinding binding5 = this.binding;
        Intrinsics.checkNotNull(binding5);
        LinearLayout llSearch = ((FragmentHomeBinding) binding5).llSearch;
        Intrinsics.checkNotNullExpressionValue(llSearch, "llSearch");
        ClickBinder.bindClick(llSearch, new HomeFragmentClickListener(this, 4));
    }

    /**
     * Does no work on visibility changes; ads and collectors are set up only in initData.
     */
    @Override // com.welveno.cad.ui.BaseFileFragment
    public final void onVisibilityChanged(boolean visible) {
    }
}
