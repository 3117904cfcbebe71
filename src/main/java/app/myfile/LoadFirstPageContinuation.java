/*
 * Coroutine callback that receives a freshly loaded first page of entries and hands it to the
 * fragment. Each invoke builds a new instance through create that holds the emitted list, then
 * runs its body at once with Unit, so throwOnFailure does not throw on this path. The body resets
 * the fragment's page counter to 1 before passing any non-null list to onPageLoaded.
 */
package app.myfile;

import com.welveno.cad.ui.myfile.MyFileInnerFragment;

import java.util.List;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;

public final class LoadFirstPageContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object list;

    public final MyFileInnerFragment fragment;

    public LoadFirstPageContinuation(MyFileInnerFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // A new instance is made per emission, so each list lives in its own object rather than in
        // this receiver's field.
        LoadFirstPageContinuation loadFirstPageContinuation = (LoadFirstPageContinuation) create((List) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        loadFirstPageContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        LoadFirstPageContinuation loadFirstPageContinuation = new LoadFirstPageContinuation(this.fragment, continuation);
        loadFirstPageContinuation.list = value;
        return loadFirstPageContinuation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        List list = (List) this.list;
        MyFileInnerFragment fragment = this.fragment;
        // The counter is reset even when the list is null, and before onPageLoaded runs, so that
        // call already sees page 1.
        fragment.pageIndex = 1;
        if (list != null) {
            MyFileInnerFragment.onPageLoaded(fragment, list);
        }
        return Unit.INSTANCE;
    }
}
