/*
 * Each invocation launches a LoadDrawingsCoroutine in the fragment's lifecycle scope. The Boolean
 * argument is unboxed in invoke but dropped by create, so the load starts whether the value is
 * true or false.
 */
package app.galrator;

import androidx.lifecycle.LifecycleOwnerKt;

import com.welveno.cad.ui.galrator.PaperLibInnerFragment;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LoadingStateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PaperLibInnerFragment fragment;

    public LoadingStateContinuation(PaperLibInnerFragment paperLibInnerFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = paperLibInnerFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // value is discarded, and no field keeps it.
        return new LoadingStateContinuation(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The unboxing still throws on a null or non-Boolean value, even though the flag is never
        // used afterwards.
        boolean loading = ((Boolean) value).booleanValue();
        LoadingStateContinuation create = (LoadingStateContinuation) create(Boolean.valueOf(loading), (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        PaperLibInnerFragment paperLibInnerFragment = this.fragment;
        // getClass() throws NullPointerException when fragment is null, before the launch.
        paperLibInnerFragment.getClass();
        // launch does not wait. Each invocation starts another LoadDrawingsCoroutine, and nothing
        // here cancels an earlier one.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(paperLibInnerFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadDrawingsCoroutine(paperLibInnerFragment, null));
        return Unit.INSTANCE;
    }
}
