/*
 * Holds file search state: a result list restored from a JSON cache during construction, and paged
 * search requests built from the current keyword. Construction reads the settings store, decodes
 * the cached list into resultsState, and feeds pageFlow through flatMapLatest so that each emitted
 * value replaces the previous FileSearchLambda flow in pagingData. loadPage builds the request for
 * one page. loadPageWithAds decides whether that request is wrapped. The keyword field is shared
 * state, and each call reads it at the moment it runs.
 */
package com.welveno.cad.vm;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

import F.b;

import app.common.ConditionalFlow;

import di.LazyInitializer;

import app.viewmodel.flow.FileSearchLambda;
import app.viewmodel.flow.TypedViewModelFlow;

import app.collect.FlowMapper;
import app.collect.PayViewModelStore;
import core.SettingsTypeToken;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import com.google.gson.Gson;

import kotlin.collections.CollectionsKt;

import java.lang.reflect.Type;
import java.util.List;

import org.koin.core.component.KoinComponent;

import app.repository.remote.ApiRepository;

import app.repository.file.FileRepository;
import files.FileSource;
import app.repository.file.MyFileListMapper;
import app.repository.file.SearchFileList;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;

/**
 * FileSearchViewModel
 *
 * <p><b>🎯 作用：</b>文件搜索 ViewModel，按关键词分页加载文件列表。</p>
 *
 * <h3>📦 构造参数</h3>
 * <ul>
 *   <li>无构造参数。</li>
 * </ul>
 */
public final class FileSearchViewModel extends BaseAdViewModel implements KoinComponent {

    /**
     * 可变共享流，经 inputFlowState 以只读形式对外暴露。
     */
    public final MutableSharedFlow inputFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);

    /**
     * inputFlow 的只读封装。
     */
    public final SharedFlow inputFlowState = FlowKt.asSharedFlow(inputFlow);

    {
        // 创建但不保存的懒加载依赖
        LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyInitializer(this, 4));
    }

    /**
     * 全局设置（懒加载）。
     */
    public final Lazy settings = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyInitializer(this, 5));

    /**
     * 文件列表的可变状态流，初始值取自设置中缓存的文件列表。
     */
    public final MutableStateFlow resultsState;

    /**
     * resultsState 的只读封装。
     */
    public final StateFlow results;

    /**
     * Read once per loadPage call. Changing it after a call does not alter a flow that was already
     * returned.
     */
    public String keyword = "";
    /**
     * Resolved on the first loadPage call. SYNCHRONIZED mode means concurrent first calls still
     * create it only once.
     */
    public final Lazy searchSource = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyInitializer(this, 6));

    /**
     * Has no replay and no buffer. emit suspends until every current collector takes the value,
     * and a value emitted while nothing collects is lost, so pagingData must be collected before
     * pages are requested.
     */
    public final MutableSharedFlow pageFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    public final Flow pagingData;

    {
        // settings must be declared above this block. Java runs field initializers and instance
        // blocks in source order, so moving that field below would make this getValue call throw
        // NullPointerException.
        PayViewModelStore current = (PayViewModelStore) settings.getValue();
        List cachedList;
        try {
            /*
             * 使用缓存恢复列表，失败时为空列表
             */
            Type type = new SettingsTypeToken().type;
            Gson gson = current.getGson();
            String string = current.getCache().getString(current.fileListKey);
            String fileListJson = string;
            // If the cached string is null, Gson returns null and checkNotNull throws. Malformed
            // JSON also throws. Both land in the catch, so the state starts as an empty list and
            // construction does not fail.
            Object fromJson = gson.fromJson(fileListJson, type);
            Intrinsics.checkNotNull(fromJson);
            cachedList = (List) fromJson;
        } catch (Exception e) {
            cachedList = CollectionsKt.emptyList();
        }
        // Assigned here because its initial value comes from the cache read above.
        resultsState = StateFlowKt.MutableStateFlow(cachedList);
        results = FlowKt.asStateFlow(resultsState);

        // When pageFlow delivers a new value, flatMapLatest cancels the inner flow for the
        // previous value, so only the latest request feeds pagingData.
        pagingData = FlowKt.flatMapLatest(b.n(pageFlow), new FileSearchLambda(this, null));
    }

    /**
     * 按当前关键词与页码加载文件搜索结果（每页 20 条，与列表的整页相同）。
     *
     * @param page 页码（首页为 1）
     * @return 包装后的结果流
     */
    public final TypedViewModelFlow loadPage(int page) {
        FileSource fileSource = (FileSource) this.searchSource.getValue();
        String str = this.keyword;
        FileRepository fileRepository = (FileRepository) fileSource;
        // Calling getClass on a null reference throws NullPointerException, so this line acts as a
        // null check on the repository.
        fileRepository.getClass();
        Intrinsics.checkNotNullParameter(str, "keyword");
        // The page size is fixed at 20, the full page the result list expects; page is passed unchanged, with the first page being 1.
        Flow list = ApiRepository.createFlowWithTransform(
                fileRepository.requestContext(),
                new SearchFileList(fileRepository, 0, page, 20, str, null),
                null,
                MyFileListMapper.dataMapper,
                10
        );
        return new TypedViewModelFlow(new ConditionalFlow(list, true), this, 0);
    }

    // isAdFree 为 false 时，首页结果再经 FlowMapper 包装
    public final Flow loadPageWithAds(int page) {
        Flow pagedFlow;
        // Example: a user who is not ad-free asking for page 1 gets the FlowMapper-wrapped flow.
        // Page 2, or any page for an ad-free user, gets the plain loadPage flow.
        if (!((PayViewModelStore) settings.getValue()).isAdFree() && page == 1) {
            TypedViewModelFlow loadPage = loadPage(page);
            pagedFlow = new FlowMapper(loadPage, 5);
        } else {
            pagedFlow = loadPage(page);
        }
        return pagedFlow;
    }

    @Override
    public final Koin getKoin() {
        // Returns the process-wide Koin instance. GlobalContext.get throws IllegalStateException
        // if Koin has not been started.
        return GlobalContext.INSTANCE.get();
    }
}
