/*
 * Suspend lambda taking a Boolean that shows a short toast only when the value is true. create
 * unboxes the value into success on a new instance of arity 2. invoke runs invokeSuspend at once
 * and returns Unit whatever it returns.
 */
package app.viewmodel.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import com.blankj.utilcode.util.ToastUtils;

public final class FlagToastLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean success;

    public FlagToastLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        FlagToastLambda coroutine = new FlagToastLambda(2, continuation);
        // Unboxing throws NullPointerException for a null value and ClassCastException for a
        // non-Boolean.
        coroutine.success = ((Boolean) value).booleanValue();
        return coroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        boolean success = ((Boolean) value).booleanValue();
        FlagToastLambda coroutine = (FlagToastLambda) create(Boolean.valueOf(success), (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (this.success) {
            ToastUtils.showShort("登录成功");
        }
        return Unit.INSTANCE;
    }
}
