/*
 * Coroutine block that resets the state of the fragment's MainViewModel each time it runs with a
 * Boolean, whether the Boolean is true or false. Each invoke builds a new instance through create
 * and runs the non-suspending body straight away.
 */
package app.file;

import com.welveno.cad.ui.BaseFileFragment;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.core.MainViewModel;

public final class FragmentCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseFileFragment fragment;

    public FragmentCheck(BaseFileFragment baseFileFragment, Continuation completion) {
        super(2, completion);
        this.fragment = baseFileFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FragmentCheck(fragment, completion);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Throws on a null or non-Boolean value, so the reset only happens for a real Boolean.
        boolean booleanValue = ((Boolean) value).booleanValue();
        Boolean valueOf = Boolean.valueOf(booleanValue);
        valueOf.booleanValue();
        FragmentCheck fragmentCheck = (FragmentCheck) create(valueOf, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        fragmentCheck.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure result is rethrown here.
        ResultKt.throwOnFailure(result);
        MainViewModel.resetState(fragment.getViewModel());
        return Unit.INSTANCE;
    }
}
