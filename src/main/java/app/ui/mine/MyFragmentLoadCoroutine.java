/*
 * One-shot coroutine body that refreshes the fragment's user info only when handed true. invoke
 * unboxes the Boolean, create stores it on a fresh instance, and invokeSuspend reads that copy and
 * returns Unit without suspending.
 */
package app.ui.mine;

import com.welveno.cad.ui.mine.MyFragment;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

public final class MyFragmentLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean value;
    public final MyFragment fragment;

    public MyFragmentLoadCoroutine(MyFragment myFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = myFragment;
    }

    @Override
    public final Object invoke(Object arg, Object completion) {
        boolean booleanValue = ((Boolean) arg).booleanValue();
        return ((MyFragmentLoadCoroutine) create(Boolean.valueOf(booleanValue), (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object arg, Continuation continuation) {
        MyFragmentLoadCoroutine myFragmentLoadCoroutine = new MyFragmentLoadCoroutine(this.fragment, continuation);
        // The flag lives on the new instance, which is the one invoke then runs.
        myFragmentLoadCoroutine.value = ((Boolean) arg).booleanValue();
        return myFragmentLoadCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // False skips the refresh entirely.
        if (this.value) {
            this.fragment.refreshUserInfo();
        }
        return Unit.INSTANCE;
    }
}
