/*
 * Suspend lambda that maps a CreateOrderResponse to a Flow for the order request. create stores
 * the incoming value in response on a new instance bound to the same VipViewModel. invoke casts
 * the value and runs invokeSuspend at once, which returns without suspending. For a response, it
 * takes the order number and pay type, defaulting each to an empty string. It then wraps an
 * ApiRepository flow around a CreateOrderSuspend call in a ConditionalFlow. For null it returns a
 * flow of one null.
 */
package app.viewmodel.flow;

import kotlin.Unit;
import com.welveno.android.repository.network.api.model.CreateOrderResponse;
import com.welveno.cad.vm.VipViewModel;
import app.common.ConditionalFlow;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import pay.CreateOrderSuspend;
import pay.VipPayRepository;
import app.repository.remote.ApiRepository;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import util.ScreenUtils;

public final class CreateOrderCopyLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object response;
    public final VipViewModel viewModel;

    public CreateOrderCopyLambda(VipViewModel vipViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = vipViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        CreateOrderCopyLambda coroutine = new CreateOrderCopyLambda(this.viewModel, continuation);
        coroutine.response = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((CreateOrderCopyLambda) create((CreateOrderResponse) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CreateOrderResponse createOrderResponse = (CreateOrderResponse) this.response;
        Object resultFlow;
        if (createOrderResponse != null) {
            VipPayRepository payRepo = this.viewModel.getPayRepo();
            String orderNo = createOrderResponse.getOrderNo();
            // Null fields become empty strings, so CreateOrderSuspend never receives null. For
            // example, a response without a pay type sends "" as the type.
            if (orderNo == null) {
                orderNo = "";
            }
            String payType = createOrderResponse.getPayType();
            if (payType == null) {
                payType = "";
            }
            // The repository comes from payRepo.repository each time this runs.
            Flow sourceFlow = ApiRepository.createFlow((ApiRepository) payRepo.repository.getValue(), new CreateOrderSuspend(payRepo, orderNo, payType, null), null, 6);
            resultFlow = new ConditionalFlow(sourceFlow, true);
        } else {
            // A null response yields a one-item flow of null instead of a failure, so collectors
            // still get a value.
            resultFlow = ScreenUtils.just(null);
        }
        return resultFlow;
    }
}
