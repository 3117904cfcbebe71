/*
 * Coroutine callback that reloads the fragment's list when a true Boolean arrives and the
 * fragment's fileType is 0 or 1. invoke unboxes the value, create stores it in a new instance, and
 * invokeSuspend reads it back together with the fragment's current fileType.
 */
package app.myfile;

import com.welveno.cad.ui.myfile.MyFileInnerFragment;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;

public final class RefreshOnVisibleContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Holds the Boolean that create copies in for this single run.
     */
    public boolean value;

    public final MyFileInnerFragment fragment;

    public RefreshOnVisibleContinuation(MyFileInnerFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        boolean booleanValue = ((Boolean) value).booleanValue();
        RefreshOnVisibleContinuation refreshOnVisibleContinuation = (RefreshOnVisibleContinuation) create(Boolean.valueOf(booleanValue), (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        refreshOnVisibleContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        RefreshOnVisibleContinuation refreshOnVisibleContinuation = new RefreshOnVisibleContinuation(this.fragment, continuation);
        refreshOnVisibleContinuation.value = ((Boolean) value).booleanValue();
        return refreshOnVisibleContinuation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        boolean enabled = this.value;
        MyFileInnerFragment fragment = this.fragment;
        int fileType = fragment.fileType;
        // Cases: fileType 1 with true reloads; fileType 1 with false, or fileType 2 or 3 with any
        // value, does nothing. fileType is read when the callback runs, so a change made on the
        // fragment before the emission is taken into account.
        if (fileType == 0 || fileType == 1) {
            if (enabled) {
                fragment.loadData(true);
            }
        }
        return Unit.INSTANCE;
    }
}
