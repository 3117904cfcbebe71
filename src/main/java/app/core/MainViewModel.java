package app.core;

import C3.F0_2;
import C3.G0_2;
import C3.l0_2;
import C3.m0_2;
import C3.q0_2;
import C3.r0_2;

import app.model.ImportResult;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.coroutines.CoroutineScope;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

public final class MainViewModel implements KoinComponent {

    /**
     * The scope is created on first use under a lock, so concurrent first calls share one scope.
     */
    public final Lazy scopeLazy = P.a_2.L(LazyThreadSafetyMode.SYNCHRONIZED, new LazyProvider(this, 0));

    public final q0_2 loginFlow = r0_2.b(0, 0, 7);

    public final l0_2 login = new l0_2(loginFlow);

    public final q0_2 messageFlow = r0_2.b(0, 0, 7);

    public final l0_2 message = new l0_2(messageFlow);

    public final l0_2 share;

    public final q0_2 importFlow;

    public final l0_2 imports;

    public final q0_2 tabFlow;

    public final l0_2 tab;

    public final q0_2 refreshFlow;

    public final l0_2 refresh;

    public final q0_2 navigationFlow;

    public final l0_2 navigation;

    public final F0_2 userState;

    public final m0_2 user;

    public final q0_2 payFlow;

    public final l0_2 pay;

    public final F0_2 fileListState;

    public final m0_2 fileList;

    public final q0_2 openFlow;

    public final l0_2 open;

    public final q0_2 deleteFlow;

    public final l0_2 delete;

    public final q0_2 renameFlow;

    public final l0_2 rename;

    public final q0_2 vipFlow;

    public final l0_2 vip;

    public final F0_2 debugState;

    public final m0_2 debug;

    /** Activity results handed on to open dialogs (OpenVipDialog submits after a login, request code 2). */
    public final q0_2 activityResultFlow = r0_2.b(0, 0, 7);

    public final l0_2 activityResults = new l0_2(activityResultFlow);

    public MainViewModel() {
        q0_2 shareFlow = r0_2.b(0, 0, 7);
        this.share = new l0_2(shareFlow);
        this.importFlow = r0_2.b(0, 0, 7);
        this.imports = new l0_2(this.importFlow);
        this.tabFlow = r0_2.b(0, 0, 7);
        this.tab = new l0_2(this.tabFlow);
        this.refreshFlow = r0_2.b(0, 0, 7);
        this.refresh = new l0_2(this.refreshFlow);
        this.navigationFlow = r0_2.b(0, 0, 7);
        this.navigation = new l0_2(this.navigationFlow);
        // Before anything is pushed, user starts as null and debug starts false.
        this.userState = G0_2.a(null);
        this.user = new m0_2(this.userState);
        this.payFlow = r0_2.b(0, 0, 7);
        this.pay = new l0_2(this.payFlow);
        this.fileListState = G0_2.a(d3.t_2.a);
        this.fileList = new m0_2(this.fileListState);
        this.openFlow = r0_2.b(0, 0, 7);
        this.open = new l0_2(this.openFlow);
        this.deleteFlow = r0_2.b(0, 0, 7);
        this.delete = new l0_2(this.deleteFlow);
        this.renameFlow = r0_2.b(0, 0, 7);
        this.rename = new l0_2(this.renameFlow);
        this.vipFlow = r0_2.b(0, 0, 7);
        this.vip = new l0_2(this.vipFlow);
        this.debugState = G0_2.a(Boolean.FALSE);
        this.debug = new m0_2(this.debugState);
    }

    public static void resetState(MainViewModel mainViewModel) {
        // Hands an empty message to MessageJob in this view-model's scope.
        com.bumptech.glide.e.v(mainViewModel.getScope(), null, 0, new MessageJob(mainViewModel, "", null), 3);
    }

    public final void setLoading(boolean z5) {
        com.bumptech.glide.e.v(getScope(), null, 0, new FlagJob(this, z5, null), 3);
    }

    public final void setItemChecked(int i5, boolean z5) {
        com.bumptech.glide.e.v(getScope(), null, 0, new IndexFlagJob(this, i5, z5, null), 3);
    }

    public final CoroutineScope getScope() {
        return (CoroutineScope) this.scopeLazy.getValue();
    }

    public final void emitImportResult(ImportResult importResult) {
        com.bumptech.glide.e.v(getScope(), null, 0, new ImportResultJob(this, importResult, null), 3);
    }

    /**
     * The static flag is written before the job is handed off, so it is already set even if the
     * job runs later.
     */
    public final void setDebugMode(boolean z5) {
        Y0.V_2.f = z5;
        com.bumptech.glide.e.v(getScope(), null, 0, new DebugModeJob(this, z5, null), 3);
    }

    @Override 
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
