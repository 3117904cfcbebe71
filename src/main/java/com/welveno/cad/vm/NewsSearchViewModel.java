/*
 * Holds news search state: an item list seeded from the settings store, a refresh trigger whose
 * values drive results, and loadNews, which builds one keyword search request for the current
 * page. Field initializers run in source order, so settings must exist before itemsState calls
 * getSettings, and refreshFlow must exist before the block that builds results. The page counters
 * and keyword are shared by callers, and a refresh resets both counters to 1 before the request is
 * made.
 */
package com.welveno.cad.vm;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

import F.b;

import app.common.ConditionalFlow;

import di.LazyInitializer;

import app.viewmodel.flow.NewsSearchLambda;
import app.viewmodel.flow.TypedViewModelFlow;

import app.collect.FlowMapper;
import app.collect.PayViewModelStore;
import app.collect.SettingsHolder;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import org.koin.core.component.KoinComponent;

import app.repository.remote.ApiRepository;

import app.news.NewsSource;
import app.news.NewsRepository;
import app.news.NewsSearchFetch;
import app.news.NewsSearchListMapper;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;

/**
 * NewsSearchViewModel
 *
 * <p><b>🎯 作用：</b>新闻搜索 ViewModel，按关键词分页加载新闻列表。</p>
 *
 * <h3>📦 构造参数</h3>
 * <ul>
 *   <li>无显式构造参数，内部通过 {@link NewsSource} 与 {@link SettingsHolder} 聚合依赖。</li>
 * </ul>
 */

public final class NewsSearchViewModel extends BaseAdViewModel implements KoinComponent {
    public int page = 1;
    public final int pageSize = 3;
    public int currentPage = 1;

    public final Lazy newsSource = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyInitializer(this, 16));
    /**
     * Must stay declared above itemsState, whose initializer reads it through getSettings. If it
     * were declared below, getValue would be called on null.
     */
    public final Lazy settings = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyInitializer(this, 17));

    /** 内部可变列表，初始值取自设置 */
    public final MutableStateFlow itemsState = StateFlowKt.MutableStateFlow(((PayViewModelStore) getSettings()).getInitialItems());

    public final StateFlow items = FlowKt.asStateFlow(itemsState);

    /** 可变共享流，经 pageTriggerState 只读暴露 */
    public final MutableSharedFlow pageTrigger = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    // 对外只读封装

    public final SharedFlow pageTriggerState = FlowKt.asSharedFlow(pageTrigger);

    /**
     * refreshFlow
     * <p><b>🎯 作用：</b>发射的值经 {@link NewsSearchLambda} 处理后输出到 {@link #results}。</p>
     **/
    public final MutableSharedFlow refreshFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);


    public final kotlinx.coroutines.flow.Flow results;
    public String keyword = "";

    {
        // Each value from refreshFlow replaces the running NewsSearchLambda flow. flatMapLatest
        // cancels the previous one, so a new refresh abandons any load still in progress.
        results = FlowKt.flatMapLatest(b.n(refreshFlow), new NewsSearchLambda(this, null));
    }


    /**
     * Example: with currentPage 3, loadNews(false) requests page 3, while loadNews(true) first
     * resets to 1 and requests page 1. Every request asks for 20 items and uses the keyword as it
     * is at call time.
     */
    public final TypedViewModelFlow loadNews(boolean isRefresh) {
        if (isRefresh) {
            this.page = 1;
            this.currentPage = 1;
        }
        NewsSource newsSource = (NewsSource) this.newsSource.getValue();
        int i = this.currentPage;
        String str = this.keyword;
        NewsRepository provider = (NewsRepository) newsSource;
        // Calling getClass on a null provider throws NullPointerException before any request is
        // built.
        provider.getClass();
        Intrinsics.checkNotNullParameter(str, "keyword");
        return new TypedViewModelFlow(new ConditionalFlow(ApiRepository.createFlowWithTransform((ApiRepository) provider.repository.getValue(),
                new NewsSearchFetch(provider, i, 20, str, null), null, NewsSearchListMapper.instance, 10), true), this, 1);
    }


    /**
     * Resolves the lazy on the first call and returns the same instance afterwards. The cast fails
     * if the bound object is not a SettingsHolder.
     */
    public final SettingsHolder getSettings() {
        return (SettingsHolder) settings.getValue();
    }

    @Override
    public final Koin getKoin() {
        // Returns the global Koin instance, which throws IllegalStateException if Koin was never
        // started.
        return GlobalContext.INSTANCE.get();
    }
}
