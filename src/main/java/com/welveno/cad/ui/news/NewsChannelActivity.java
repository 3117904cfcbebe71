/*
 * Builds the channel management screen: a title bar with a back button and an edit action, and two
 * three-column grids, rvMyChannel and rvAddChannel. setupViews wires the views and attaches the
 * two lazily created NewsChannelAdapter instances. setupData starts two coroutines in the
 * activity's lifecycle scope, which is cancelled when the activity is destroyed. inflateBinding
 * builds the view binding by hand and throws as soon as a required view is absent.
 */
package com.welveno.cad.ui.news;

import kotlin.jvm.internal.Intrinsics;
import util.ScreenUtils;

import app.common.TitleBarUtils;

import app.ui.main.ViewModelProviderLambda;

import app.news.ui.ChannelFlowCollector;
import app.news.ui.ChannelStateCollector;
import app.news.ui.DividerConfigurator;
import app.news.ui.NewsChannelAdapterFactory;
import app.news.ui.NewsChannelClickAction;

import common.AppContext;
import app.util.ClickBinder;

import recycler.RecyclerUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

import com.welveno.cad.databinding.ActivityNewsChannelBinding;
import com.welveno.cad.databinding.LayoutCommonTitleBarBinding;
import com.welveno.cad.ui.BaseActivity;
import com.welveno.cad.vm.NewsViewModel;
import com.ddx.cadpicbutler.R;
import com.blankj.utilcode.util.ColorUtils;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class NewsChannelActivity extends BaseActivity<ActivityNewsChannelBinding> {
    public static final int DEFAULT_INDEX;
    /**
     * LazyThreadSafetyMode.NONE means no locking, so the first access must come from a single
     * thread; getNewsViewModel is the accessor.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelProviderLambda(this, 1));
    /**
     * Both channel adapters come from the same factory and differ only in its second argument: 0
     * for the rvAddChannel grid and 1 for the rvMyChannel grid.
     */
    public final Lazy addChannelAdapter = LazyKt.lazy(new NewsChannelAdapterFactory(this, 0));
    public final Lazy myChannelAdapter = LazyKt.lazy(new NewsChannelAdapterFactory(this, 1));

    static {
        DEFAULT_INDEX = 0;
    }

    @Override
    public final void setupData() {
        // The two launches run independently, so neither collector can rely on the other having
        // started or emitted first.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChannelStateCollector(this, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChannelFlowCollector(this, null));
    }

    @Override
    public final void setupViews() {
        LayoutCommonTitleBarBinding layoutCommonTitleBarBinding = ((ActivityNewsChannelBinding) getBinding()).titleBar;
        // Top padding equal to the status bar height keeps the title bar content clear of the
        // status bar area.
        layoutCommonTitleBarBinding.rootLayout.setPadding(0, ScreenUtils.getStatusBarHeight(), 0, 0);
        ImageView ivBack = layoutCommonTitleBarBinding.ivBack;
        Intrinsics.checkNotNullExpressionValue(ivBack, "ivBack");
        // The back and edit clicks share NewsChannelClickAction and are told apart by the index
        // passed in: 0 for ivBack, 1 for tvRight.
        ClickBinder.bind(ivBack, new NewsChannelClickAction(this, 0));
        TextView textView = layoutCommonTitleBarBinding.titleText;
        textView.setText("频道管理");
        textView.setGravity(8388627);
        TextView tvRight = layoutCommonTitleBarBinding.tvRight;
        Intrinsics.checkNotNullExpressionValue(tvRight, "tvRight");
        // tvRight is made visible here and given text, a color and a left icon, so it serves as
        // the edit button.
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("编辑");
        tvRight.setTextColor(ColorUtils.getColor(R.color.primaryColor));
        TitleBarUtils.setLeftIcon(tvRight, R.mipmap.ic_news_channel_edit);
        ClickBinder.bind(tvRight, new NewsChannelClickAction(this, 1));
        RecyclerView recyclerView = ((ActivityNewsChannelBinding) getBinding()).rvMyChannel;
        Intrinsics.checkNotNull(recyclerView);
        RecyclerUtils.disableChangeAnimations(recyclerView);
        // Both grids use three columns and differ only in divider style and adapter.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        RecyclerUtils.applyDivider(recyclerView, DividerConfigurator.GRID_DIVIDER_ALT);
        // The first access creates this adapter, and later accesses return the same instance.
        recyclerView.setAdapter(getMyChannelAdapter());
        RecyclerView recyclerView2 = ((ActivityNewsChannelBinding) getBinding()).rvAddChannel;
        Intrinsics.checkNotNull(recyclerView2);
        RecyclerUtils.disableChangeAnimations(recyclerView2);
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this, 3);
        recyclerView2.setLayoutManager(gridLayoutManager2);
        RecyclerUtils.applyDivider(recyclerView2, DividerConfigurator.GRID_DIVIDER);
        NewsChannelAdapter newsChannelAdapter = (NewsChannelAdapter)addChannelAdapter.getValue();
        recyclerView2.setAdapter(newsChannelAdapter);
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater) {
        // The layout is inflated without a parent, and each required child is then looked up in
        // order. i2 is updated just before each lookup, so it always names the view being checked.
        View inflate = inflater.inflate(R.layout.activity_news_channel, null, false);
        int i2 = R.id.rv_add_channel;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rv_add_channel);
        if (recyclerView != null) {
            i2 = R.id.rv_my_channel;
            RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rv_my_channel);
            if (recyclerView2 != null) {
                i2 = R.id.title_bar;
                View findChildViewById = ViewBindings.findChildViewById(inflate, R.id.title_bar);
                if (findChildViewById != null) {
                    LayoutCommonTitleBarBinding bind = LayoutCommonTitleBarBinding.bind(findChildViewById);
                    i2 = R.id.tv_title_add_channel;
                    // The two title TextViews must exist but are not stored in the binding.
                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_title_add_channel)) != null) {
                        i2 = R.id.tv_title_my_channel;
                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_title_my_channel)) != null) {
                            return new ActivityNewsChannelBinding((ConstraintLayout) inflate, recyclerView, recyclerView2, bind);
                        }
                    }
                }
            }
        }

        // Reached only if a lookup returned null. For example, if rv_my_channel is absent, i2
        // still holds R.id.rv_my_channel and the message names that resource.
        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final NewsChannelAdapter getMyChannelAdapter() {
        return (NewsChannelAdapter)myChannelAdapter.getValue();
    }

    public final NewsViewModel getNewsViewModel() {
        return (NewsViewModel)viewModel.getValue();
    }
}
