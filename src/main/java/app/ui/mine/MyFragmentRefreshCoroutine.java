/*
 * One-shot coroutine body that refreshes the fragment's user info on every call, whatever Boolean
 * it is given. invoke still unboxes the argument, so a null one throws, while create drops it and
 * builds a fresh instance around the same fragment.
 */
package app.ui.mine;

import com.welveno.cad.ui.mine.MyFragment;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

public final class MyFragmentRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MyFragment fragment;

    public MyFragmentRefreshCoroutine(MyFragment myFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = myFragment;
    }

    @Override
    public final Object invoke(Object arg, Object completion) {
        boolean booleanValue = ((Boolean) arg).booleanValue();
        return ((MyFragmentRefreshCoroutine) create(Boolean.valueOf(booleanValue), (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object arg, Continuation continuation) {
        return new MyFragmentRefreshCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown before the refresh.
        ResultKt.throwOnFailure(result);
        this.fragment.refreshUserInfo();
        return Unit.INSTANCE;
    }
}
