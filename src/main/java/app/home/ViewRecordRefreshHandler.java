package app.home;

import com.welveno.cad.ui.home.ViewRecordFragment;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;

/**
 * Reloads the view-record list every time a Boolean arrives, whether it is true or false.
 */
public final class ViewRecordRefreshHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ViewRecordFragment $fragment;

    public ViewRecordRefreshHandler(ViewRecordFragment viewRecordFragment, Continuation continuation) {
        super(2, continuation);
        this.$fragment = viewRecordFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ViewRecordRefreshHandler(this.$fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Boolean) obj).booleanValue();
        // obj must be a Boolean, though its value is ignored. invoke always returns Unit.
        ViewRecordRefreshHandler viewRecordRefreshHandler = (ViewRecordRefreshHandler) create((Boolean) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        viewRecordRefreshHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        int i = ViewRecordFragment.DEFAULT_POSITION;
        this.$fragment.refreshData();
        return Unit.INSTANCE;
    }
}
