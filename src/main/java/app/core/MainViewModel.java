/*
 * A hub of UI events. Each kind of event has a mutable flow and a read-only view for collectors,
 * and the setter methods publish by launching a short job in a lazily created coroutine scope. The
 * event flows keep no replay and no buffer, so an event reaches only collectors subscribed when it
 * is sent, and with none it is dropped. user, fileList and debug are state flows instead and
 * always hold a current value, starting at null, an empty list and false.
 */
package app.core;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

import app.model.ImportResult;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.coroutines.CoroutineScope;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class MainViewModel implements KoinComponent {

    /**
     * LazyProvider kind 0 builds the scope on first use, under a lock, so concurrent first calls
     * share one scope.
     */
    public final Lazy scopeLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyProvider(this, 0));

    /**
     * With no buffer, emit suspends until every current subscriber has taken the value.
     */
    public final MutableSharedFlow loginFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);

    /**
     * Read-only view of loginFlow; emitting needs the mutable field.
     */
    public final SharedFlow login = FlowKt.asSharedFlow(loginFlow);

    public final MutableSharedFlow messageFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);

    public final SharedFlow message = FlowKt.asSharedFlow(messageFlow);

    public final SharedFlow share;

    public final MutableSharedFlow importFlow;

    public final SharedFlow imports;

    public final MutableSharedFlow tabFlow;

    public final SharedFlow tab;

    public final MutableSharedFlow refreshFlow;

    public final SharedFlow refresh;

    public final MutableSharedFlow navigationFlow;

    public final SharedFlow navigation;

    public final MutableStateFlow userState;

    public final StateFlow user;

    public final MutableSharedFlow payFlow;

    public final SharedFlow pay;

    public final MutableStateFlow fileListState;

    public final StateFlow fileList;

    public final MutableSharedFlow openFlow;

    public final SharedFlow open;

    public final MutableSharedFlow deleteFlow;

    public final SharedFlow delete;

    public final MutableSharedFlow renameFlow;

    public final SharedFlow rename;

    public final MutableSharedFlow vipFlow;

    public final SharedFlow vip;

    public final MutableStateFlow debugState;

    public final StateFlow debug;

    /** Activity results handed on to open dialogs (OpenVipDialog submits after a login, request code 2). */
    public final MutableSharedFlow activityResultFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);

    public final SharedFlow activityResults = FlowKt.asSharedFlow(activityResultFlow);

    public MainViewModel() {
        MutableSharedFlow shareFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.share = FlowKt.asSharedFlow(shareFlow);
        this.importFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.imports = FlowKt.asSharedFlow(this.importFlow);
        this.tabFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.tab = FlowKt.asSharedFlow(this.tabFlow);
        this.refreshFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.refresh = FlowKt.asSharedFlow(this.refreshFlow);
        this.navigationFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.navigation = FlowKt.asSharedFlow(this.navigationFlow);
        this.userState = StateFlowKt.MutableStateFlow(null);
        this.user = FlowKt.asStateFlow(this.userState);
        this.payFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.pay = FlowKt.asSharedFlow(this.payFlow);
        // The file list starts as an empty list rather than null, so collectors can read it
        // without a null check.
        this.fileListState = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        this.fileList = FlowKt.asStateFlow(this.fileListState);
        this.openFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.open = FlowKt.asSharedFlow(this.openFlow);
        this.deleteFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.delete = FlowKt.asSharedFlow(this.deleteFlow);
        this.renameFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.rename = FlowKt.asSharedFlow(this.renameFlow);
        this.vipFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.vip = FlowKt.asSharedFlow(this.vipFlow);
        this.debugState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.debug = FlowKt.asStateFlow(this.debugState);
    }

    public static void resetState(MainViewModel mainViewModel) {
        // Static form that takes the model explicitly and launches MessageJob with an empty string
        // in that model's scope.
        BuildersKt.launch(mainViewModel.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MessageJob(mainViewModel, "", null));
    }

    public final void setLoading(boolean z5) {
        // The flag is published by a launched job, so it may reach collectors after this method
        // has already returned.
        BuildersKt.launch(getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FlagJob(this, z5, null));
    }

    public final void setItemChecked(int drawingId, boolean collected) {
        // Publishes the drawing id and its flag together through one IndexFlagJob.
        BuildersKt.launch(getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IndexFlagJob(this, drawingId, collected, null));
    }

    public final CoroutineScope getScope() {
        // Every launch in this class goes through this scope, so whichever of them runs first
        // creates it.
        return (CoroutineScope) this.scopeLazy.getValue();
    }

    public final void emitImportResult(ImportResult importResult) {
        // Hands the import result to ImportResultJob, launched in the shared scope.
        BuildersKt.launch(getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ImportResultJob(this, importResult, null));
    }

    public final void setDebugMode(boolean z5) {
        // The static flag is set at once, while the flow update happens later in the launched job,
        // so readers of the two can briefly disagree.
        Y0.V_2.f = z5;
        BuildersKt.launch(getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DebugModeJob(this, z5, null));
    }

    @Override 
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
