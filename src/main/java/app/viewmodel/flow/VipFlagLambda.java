/*
 * Suspend lambda that maps a Boolean flag to a Flow. create unboxes the value into flag on a new
 * instance bound to the same VipViewModel, and invoke runs invokeSuspend at once. When the flag is
 * true, it reads a LoginRepository from priceRepo. It then builds an ApiRepository flow from
 * FetchUserInfo and SaveUserInfo on that repository's request context, converts it with
 * FlowExtKt.toMapper and wraps it in a FlowMapper. When false it returns a flow of just false.
 */
package app.viewmodel.flow;

import kotlin.Unit;
import app.collect.FlowMapper;
import com.welveno.cad.vm.VipViewModel;
import kotlin.coroutines.Continuation;
import extensions.FlowExtKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.repository.login.FetchUserInfo;
import app.repository.login.LoginRepository;
import app.repository.login.SaveUserInfo;
import app.repository.remote.ApiRepository;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import util.ScreenUtils;

public final class VipFlagLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean flag;
    public final VipViewModel viewModel;

    public VipFlagLambda(VipViewModel vipViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = vipViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        VipFlagLambda coroutine = new VipFlagLambda(this.viewModel, continuation);
        coroutine.flag = ((Boolean) value).booleanValue();
        return coroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // A null value throws NullPointerException on unboxing before any flow is built.
        boolean booleanValue = ((Boolean) value).booleanValue();
        return ((VipFlagLambda) create(Boolean.valueOf(booleanValue), (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Object resultFlow;
        if (this.flag) {
            // priceRepo is read on each run and cast to LoginRepository, so it must hold that
            // type.
            LoginRepository loginRepository = (LoginRepository) this.viewModel.priceRepo.getValue();
            FlowMapper mapped = FlowExtKt.toMapper(ApiRepository.createFlow(loginRepository.requestContext(), new FetchUserInfo(loginRepository), new SaveUserInfo(loginRepository), 4), false);
            resultFlow = new FlowMapper(mapped, 15);
        } else {
            // A false flag makes no request; collectors receive a single false.
            resultFlow = ScreenUtils.just(Boolean.FALSE);
        }
        return resultFlow;
    }
}
