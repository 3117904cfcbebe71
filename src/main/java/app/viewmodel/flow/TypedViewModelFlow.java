/*
 * Flow that collects an upstream ConditionalFlow through a SearchResultEmitter wired to the
 * downstream collector and the stored view model. kind picks both the emitter mode and the view
 * model type the BaseAdViewModel is cast to: 0 as FileSearchViewModel, 1 as NewsSearchViewModel,
 * and any other as NewsViewModel.
 */
package app.viewmodel.flow;

import kotlin.Unit;
import com.welveno.cad.vm.BaseAdViewModel;
import com.welveno.cad.vm.FileSearchViewModel;
import com.welveno.cad.vm.NewsSearchViewModel;
import com.welveno.cad.vm.NewsViewModel;
import app.common.ConditionalFlow;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class TypedViewModelFlow implements Flow {
    public final int kind;
    public final Flow upstream;
    public final BaseAdViewModel viewModel;

    /**
     * The view model's actual type must match kind, or collect fails with ClassCastException, for
     * example kind 0 with a NewsViewModel.
     */
    public TypedViewModelFlow(ConditionalFlow conditionalFlow, BaseAdViewModel baseAdViewModel, int kind) {
        this.kind = kind;
        this.upstream = conditionalFlow;
        this.viewModel = baseAdViewModel;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object unit = Unit.INSTANCE;
        int kind = this.kind;
        Flow flow = this.upstream;
        BaseAdViewModel baseAdViewModel = this.viewModel;
        switch (kind) {
            case 0:
                Object collect = flow.collect(new SearchResultEmitter(flowCollector, (FileSearchViewModel) baseAdViewModel, 0), continuation);
                // Returning COROUTINE_SUSPENDED unchanged lets the caller suspend; a completed
                // collect yields Unit.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : unit;
            case 1:
                Object collect2 = flow.collect(new SearchResultEmitter(flowCollector, (NewsSearchViewModel) baseAdViewModel, 1), continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : unit;
            // Any kind besides 0 and 1, such as 7, uses mode 2 and the NewsViewModel cast.
            default:
                Object collect3 = flow.collect(new SearchResultEmitter(flowCollector, (NewsViewModel) baseAdViewModel, 2), continuation);
                return collect3 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect3 : unit;
        }
    }
}
