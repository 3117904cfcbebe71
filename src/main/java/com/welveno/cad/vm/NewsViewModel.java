package com.welveno.cad.vm;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;

import di.LazyInitializer;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import kotlin.LazyKt;

/**
 * Holds only state. Page counters start at 1, the keyword starts empty, and loading exposes
 * loadingState read-only, starting at false.
 */
public final class NewsViewModel extends BaseAdViewModel implements KoinComponent {
    public int page = 1;
    public final int pageSize = 3;
    public int currentPage = 1;
    public String keyword = "";
    /**
     * ⏳ 加载状态，初始为 false。
     */
    public final MutableStateFlow loadingState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final StateFlow loading = FlowKt.asStateFlow(loadingState);
    public final Lazy newsSource = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyInitializer(this, 18));
    public final Lazy settings = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyInitializer(this, 19));
    /** Emits when the user's channel list was saved (the news screen then loads its channels again). */
    public final kotlinx.coroutines.flow.SharedFlow<kotlin.Unit> newsFlow = app.news.ChannelChanges.flow;
    /** The channel editor's names: its news source, and the edit flag it follows. */
    public final Lazy channelState = newsSource;
    public final StateFlow pageState = loading;


    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
