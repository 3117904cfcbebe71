/*
 * Suspend lambda that maps a PayResponse to a payment Flow. create stores the value in response on
 * a new instance bound to the same VipViewModel. invoke casts the value to PayResponse and runs
 * invokeSuspend at once. A non-null response is handed, with the view model's WechatFileHelper, to
 * a WxPayFlow, which ScreenUtils.buildFlow turns into the result. A null response gives a flow of
 * just false.
 */
package app.viewmodel.flow;

import kotlin.Unit;
import com.welveno.android.repository.network.api.model.PayResponse;
import com.welveno.cad.vm.VipViewModel;
import app.core.WechatFileHelper;
import app.core.WxPayFlow;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import util.ScreenUtils;

public final class PayResponseLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object response;
    public final VipViewModel viewModel;

    public PayResponseLambda(VipViewModel vipViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = vipViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        PayResponseLambda coroutine = new PayResponseLambda(this.viewModel, continuation);
        coroutine.response = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((PayResponseLambda) create((PayResponse) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        PayResponse payResponse = (PayResponse) this.response;
        Object resultFlow;
        if (payResponse != null) {
            // userRepo is read on each run, so the helper is whatever that holder returns at that
            // moment.
            WechatFileHelper wechatFileHelper = (WechatFileHelper) this.viewModel.userRepo.getValue();
            resultFlow = ScreenUtils.buildFlow(new WxPayFlow(wechatFileHelper, payResponse, null));
        } else {
            // No payment is attempted without a response; subscribers see a single false.
            resultFlow = ScreenUtils.just(Boolean.FALSE);
        }
        return resultFlow;
    }
}
