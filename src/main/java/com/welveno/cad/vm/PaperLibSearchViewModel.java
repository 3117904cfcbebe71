/*
 * Keeps a paper list restored from a JSON cache, plus a search result flow driven by keywords
 * emitted into keywordFlow. The instance block runs after the two lazy fields, reads the settings
 * store, and decodes the cached list into paperListState, falling back to an empty list on any
 * failure. searchResults is a cold flow, so each collector runs its own SearchHistoryFlowCoroutine
 * block over the keyword input.
 */
package com.welveno.cad.vm;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

import F.b;

import di.LazyInitializer;

import app.viewmodel.flow.SearchHistoryFlowCoroutine;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import com.google.gson.Gson;

import kotlin.collections.CollectionsKt;

import java.lang.reflect.Type;
import java.util.List;

import org.koin.core.component.KoinComponent;

import core.PaperTypeToken;
import app.collect.PayViewModelStore;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;

/**
 * PaperLibSearchViewModel 负责在论文库中进行搜索。
 *
 * <p>🎯 作用：基于关键词执行搜索并暴露搜索结果，同时提供论文列表状态。</p>
 *
 * <h3>📦 构造参数</h3>
 * <ul>
 *   <li>无。</li>
 * </ul>
 *
 * <h3>🔗 数据流</h3>
 * <p>输入：{@link #keywordFlow} 控制搜索词；输出：{@link #searchResults}（Flow）。</p>
 */
public final class PaperLibSearchViewModel extends BaseAdViewModel implements KoinComponent {
    public final Lazy paperSource = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyInitializer(this, 20));
    public final Lazy settings = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyInitializer(this, 21));
    /**
     * 🔄 论文列表的可变状态流
     * <p><b>🎯 作用：</b>初始值取自设置中缓存的论文列表。</p>
     **/
    public final MutableStateFlow paperListState;
    /**
     * 👀 提供给 UI 用的只读状态流：paperListState 的只读封装
     **/
    public final StateFlow papers;

    /**
     * 🔍 搜索关键词流
     * <p><b>🎯 作用：</b>驱动 searchResults。</p>
     **/
    public final MutableSharedFlow keywordFlow;
    public final Flow searchResults;

    {
        // settings is declared above this block. Moving it below would make this getValue call
        // throw NullPointerException.
        PayViewModelStore current = (PayViewModelStore) settings.getValue();
        List cachedList;
        try {
            // 使用缓存恢复列表，失败时为空列表
            Gson gson = current.getGson();
            String paperListJson = current.getCache().getString(current.paperListKey);
            Type type = new PaperTypeToken().type;
            // A null cached string makes Gson return null, which checkNotNull rejects. Malformed
            // JSON throws. The catch turns both cases into an empty list.
            Object fromJson = gson.fromJson(paperListJson, type);
            Intrinsics.checkNotNull(fromJson);
            cachedList = (List) fromJson;
        } catch (Exception e) {
            cachedList = CollectionsKt.emptyList();
        }
        paperListState = StateFlowKt.MutableStateFlow(cachedList);
        papers = FlowKt.asStateFlow(paperListState);
        // Has no replay and no buffer, so keywords emitted while searchResults has no collector
        // are dropped.
        keywordFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        Flow keywordInput = b.n(keywordFlow);
        SearchHistoryFlowCoroutine searchBlock = new SearchHistoryFlowCoroutine(keywordInput, null, this);
        // The flow builder does nothing until collection starts, and each new collector starts the
        // block again.
        searchResults = FlowKt.flow(searchBlock);
    }


    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
