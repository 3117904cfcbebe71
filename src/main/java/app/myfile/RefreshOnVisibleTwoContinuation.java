/*
 * Coroutine callback that reloads the fragment's list when a true Boolean arrives and the
 * fragment's fileType is 0 or 2. Each emission goes through create into a new instance that stores
 * the unboxed value, and then invokeSuspend runs on it at once with Unit.
 */
package app.myfile;

import com.welveno.cad.ui.myfile.MyFileInnerFragment;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;

public final class RefreshOnVisibleTwoContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public boolean value;

    public final MyFileInnerFragment fragment;

    public RefreshOnVisibleTwoContinuation(MyFileInnerFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        boolean booleanValue = ((Boolean) value).booleanValue();
        RefreshOnVisibleTwoContinuation refreshOnVisibleTwoContinuation = (RefreshOnVisibleTwoContinuation) create(Boolean.valueOf(booleanValue), (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        refreshOnVisibleTwoContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        RefreshOnVisibleTwoContinuation refreshOnVisibleTwoContinuation = new RefreshOnVisibleTwoContinuation(this.fragment, continuation);
        refreshOnVisibleTwoContinuation.value = ((Boolean) value).booleanValue();
        return refreshOnVisibleTwoContinuation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        boolean enabled = this.value;
        MyFileInnerFragment fragment = this.fragment;
        int fileType = fragment.fileType;
        // Cases: fileType 2 with true reloads; fileType 1 or 3 never reloads here. fileType 0
        // passes this test too, so it reloads on true from this callback and also from the one
        // that accepts 0 or 1.
        if (fileType == 0 || fileType == 2) {
            if (enabled) {
                fragment.loadData(true);
            }
        }
        return Unit.INSTANCE;
    }
}
