/*
 * Suspend lambda that turns a PayResponse into a Flow for an Alipay payment. create builds a fresh
 * instance with the same view model and activity and stores the incoming value in response. invoke
 * casts that value to PayResponse and runs invokeSuspend at once, and invokeSuspend returns
 * without suspending. A missing response or missing pay data gives a flow of just false. Otherwise
 * an AlipayPayFlow is built from the pay string and made into a flow, which is passed to
 * ScreenUtils.flowOn with the IO dispatcher, wrapped with an error handler and mapped.
 */
package app.viewmodel.flow;

import android.app.Activity;

import kotlin.Unit;
import app.collect.FlowMapper;
import com.welveno.android.repository.network.api.model.PayResponse;
import com.welveno.cad.vm.VipViewModel;
import app.core.AlipayPayFlow;
import app.core.ErrorHandlerContinuation;
import app.core.WechatFileHelper;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import flows.HandledFlow;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import util.ScreenUtils;

public final class AliPayLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity activity;
    public Object response;
    public final VipViewModel viewModel;

    public AliPayLambda(VipViewModel vipViewModel, Activity activity, Continuation continuation) {
        super(2, continuation);
        this.viewModel = vipViewModel;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        AliPayLambda coroutine = new AliPayLambda(this.viewModel, this.activity, continuation);
        coroutine.response = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((AliPayLambda) create((PayResponse) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        PayResponse payResponse = (PayResponse) this.response;
        if (payResponse != null) {
            PayResponse.AliBean payData = payResponse.getPayData();
            if (payData != null) {
                WechatFileHelper wechatFileHelper = (WechatFileHelper) this.viewModel.userRepo.getValue();
                String applyPayStr = payData.getApplyPayStr();
                // A null pay string becomes an empty string, so AlipayPayFlow always receives a
                // non-null String.
                if (applyPayStr == null) {
                    applyPayStr = "";
                }
                Activity activity = this.activity;
                AlipayPayFlow payFlow = new AlipayPayFlow(activity, applyPayStr, null);
                // FlowKt.flow makes a cold flow from payFlow, so no payment work starts until the
                // result is collected.
                Flow ioFlow = ScreenUtils.flowOn(FlowKt.flow(payFlow), Dispatchers.getIO());
                ErrorHandlerContinuation errorHandler = new ErrorHandlerContinuation(1, null);
                HandledFlow sourceFlow = new HandledFlow(ioFlow, errorHandler);
                return new FlowMapper(sourceFlow, 4);
            }
        }
        // A null response or a response without pay data ends in a single false, not an error.
        return ScreenUtils.just(Boolean.FALSE);
    }
}
