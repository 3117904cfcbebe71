/*
 * One-shot coroutine body that, when handed true, shows a short success toast and closes the
 * feedback activity; false does nothing. invoke unboxes the Boolean, create stores it on a fresh
 * instance, and invokeSuspend acts on that copy and returns Unit without suspending.
 */
package app.ui.mine;

import com.welveno.cad.ui.mine.FeedbackActivity;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import com.blankj.utilcode.util.ToastUtils;

public final class FeedbackSubmitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean value;
    public final FeedbackActivity activity;

    public FeedbackSubmitCoroutine(FeedbackActivity feedbackActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = feedbackActivity;
    }

    @Override
    public final Object invoke(Object arg, Object completion) {
        // A null argument fails here on unboxing.
        boolean booleanValue = ((Boolean) arg).booleanValue();
        return ((FeedbackSubmitCoroutine) create(Boolean.valueOf(booleanValue), (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object arg, Continuation continuation) {
        FeedbackSubmitCoroutine feedbackSubmitCoroutine = new FeedbackSubmitCoroutine(this.activity, continuation);
        feedbackSubmitCoroutine.value = ((Boolean) arg).booleanValue();
        return feedbackSubmitCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (this.value) {
            // The toast comes first and then finish(); no other cleanup runs here.
            ToastUtils.showShort("提交成功");
            this.activity.finish();
        }
        return Unit.INSTANCE;
    }
}
