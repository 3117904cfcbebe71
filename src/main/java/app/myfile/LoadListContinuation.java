/*
 * Coroutine callback that passes each emitted list of entries straight to the fragment's
 * onPageLoaded. invoke creates a fresh instance through create that holds the list, then runs
 * invokeSuspend with Unit, so throwOnFailure does not throw on this path. Unlike the first-page
 * callback, it leaves the page counter alone and does not skip a null list.
 */
package app.myfile;

import com.welveno.cad.ui.myfile.MyFileInnerFragment;

import java.util.List;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;

public final class LoadListContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object list;

    public final MyFileInnerFragment fragment;

    public LoadListContinuation(MyFileInnerFragment fragment, Continuation continuation) {
        // Arity 2 matches the value and continuation that invoke takes.
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        LoadListContinuation loadListContinuation = (LoadListContinuation) create((List) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        loadListContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        LoadListContinuation loadListContinuation = new LoadListContinuation(this.fragment, continuation);
        loadListContinuation.list = value;
        return loadListContinuation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MyFileInnerFragment.onPageLoaded(this.fragment, (List) this.list);
        return Unit.INSTANCE;
    }
}
