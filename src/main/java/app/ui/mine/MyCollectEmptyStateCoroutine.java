/*
 * One-shot coroutine body that reloads the collection list with loadData(true) on every call,
 * ignoring the Boolean it receives. invoke unboxes the argument, so null throws, and create builds
 * a fresh instance around the same fragment without keeping the value.
 */
package app.ui.mine;

import com.welveno.cad.ui.mine.MyCollectFragment;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

public final class MyCollectEmptyStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MyCollectFragment fragment;

    public MyCollectEmptyStateCoroutine(MyCollectFragment myCollectFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = myCollectFragment;
    }

    @Override
    public final Object invoke(Object arg, Object completion) {
        boolean booleanValue = ((Boolean) arg).booleanValue();
        return ((MyCollectEmptyStateCoroutine) create(Boolean.valueOf(booleanValue), (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object arg, Continuation continuation) {
        return new MyCollectEmptyStateCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown before the reload.
        ResultKt.throwOnFailure(result);
        this.fragment.loadData(true);
        return Unit.INSTANCE;
    }
}
