/*
 * Flow whose collect works in one of two ways chosen by kind. Kind 0 collects the upstream through
 * a FlowTransform built from the downstream collector, with other as a Function1 and extra as a
 * String. Any other kind treats other as a second Flow and extra as a Function3 wrapped in a
 * TransformLambda. It hands both flows to a CombineFlowsCollector run in a CombineScope on the
 * caller's context.
 */
package app.viewmodel.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import velbetec.CombineFlowsCollector;
import velbetec.CombineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import flowcore.TransformLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import util.ScreenUtils;

import java.io.Serializable;

public final class SwitchableFlow implements Flow {
    public final int kind;
    public final Flow upstream;
    public final Object other;
    public final Object extra;

    /**
     * other and extra are untyped so one class serves both modes. Their real types must fit kind,
     * or collect throws ClassCastException.
     */
    public SwitchableFlow(Flow flow, Object other, Serializable serializable, int kind) {
        this.kind = kind;
        this.upstream = flow;
        this.other = other;
        this.extra = serializable;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object unit = Unit.INSTANCE;
        int kind = this.kind;
        Object extra = this.extra;
        Flow flow = this.upstream;
        Object other = this.other;
        switch (kind) {
            case 0:
                Object collect = flow.collect(new FlowTransform(flowCollector, (Function1) other, (String) extra), continuation);
                // A suspended collect is returned as is; a finished one is reported as Unit.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : unit;
            default:
                // Collects both flows together, passing their values through the transform
                Flow[] flows = {flow, (Flow) other};
                EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
                TransformLambda transform = new TransformLambda((Function3) extra, null, 1);
                CombineFlowsCollector combineCollector = new CombineFlowsCollector(() -> null, transform, flowCollector, flows);
                // The scope reuses the caller's continuation and context, so the combining work is
                // tied to the collecting coroutine.
                CombineScope scope = new CombineScope(continuation, continuation.getContext());
                Object runScoped = ScreenUtils.runScoped(scope, scope, combineCollector);
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (runScoped != suspended) {
                    runScoped = unit;
                }
                // The combined path ends the same way: the suspended marker passes up, and
                // anything else becomes Unit.
                return runScoped == suspended ? runScoped : unit;
        }
    }
}
