/*
 * Flow that collects an upstream FlowMapper through a FileListEmitter bound to the downstream
 * collector and a FileViewModel. kind selects the emitter mode: kinds 0 and 1 pass their own
 * value, and every other kind passes 2. useAddMenu is false for every instance, because the only
 * constructor sets it so.
 */
package app.viewmodel.flow;

import kotlin.Unit;
import app.collect.FlowMapper;
import com.welveno.cad.vm.FileViewModel;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FileViewModelFlow implements Flow {
    public final int kind;
    public final Flow upstream;
    public final FileViewModel viewModel;
    public final boolean useAddMenu;

    public FileViewModelFlow(FlowMapper flowMapper, FileViewModel fileViewModel, int kind) {
        this.kind = kind;
        this.upstream = flowMapper;
        this.viewModel = fileViewModel;
        this.useAddMenu = false;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object unit = Unit.INSTANCE;
        int kind = this.kind;
        Flow flow = this.upstream;
        FileViewModel fileViewModel = this.viewModel;
        boolean useAddMenu = this.useAddMenu;
        switch (kind) {
            case 0:
                Object collect = flow.collect(new FileListEmitter(flowCollector, fileViewModel, useAddMenu, 0), continuation);
                // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends. A finished
                // collect is reported as Unit.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : unit;
            case 1:
                Object collect2 = flow.collect(new FileListEmitter(flowCollector, fileViewModel, useAddMenu, 1), continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : unit;
            // Any kind other than 0 or 1, for example 5 or -1, uses emitter mode 2.
            default:
                Object collect3 = flow.collect(new FileListEmitter(flowCollector, fileViewModel, useAddMenu, 2), continuation);
                return collect3 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect3 : unit;
        }
    }
}
