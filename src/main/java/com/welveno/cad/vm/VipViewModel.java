/*
 * Runs the membership purchase. purchase picks an order type from the pay method, requests an
 * order through the pay repository, and chains the order and payment steps with flatMapLatest.
 * Each supported method passes its order flow through an order step and then a payment step. Every
 * branch, including the unsupported one that emits false, ends in VipFlagLambda. Repositories are
 * resolved lazily through Koin on first use.
 */
package com.welveno.cad.vm;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

import entity.VipPayItem;
import entity.VipPayRequest;

import app.common.ConditionalFlow;

import di.LazyInitializer;

import app.viewmodel.flow.AliPayLambda;
import app.viewmodel.flow.CreateOrderCopyLambda;
import app.viewmodel.flow.CreateOrderLambda;
import app.viewmodel.flow.PayResponseLambda;
import app.viewmodel.flow.VipFlagLambda;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import org.koin.core.component.KoinComponent;

import app.collect.FlowMapper;

import app.repository.remote.ApiRepository;

import pay.PayOrderLambda;
import pay.VipPayRepository;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;

/**
 * VipViewModel
 *
 * <p><b>🎯 作用：</b>会员支付流程 ViewModel，负责创建订单并调起支付。</p>
 *
 * <h3>📦 构造参数</h3>
 * <ul>
 *   <li>无，内部通过懒加载获取依赖。</li>
 * </ul>
 */
public final class VipViewModel extends ViewModel implements KoinComponent {
    public final Lazy priceRepo = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyInitializer(this, 22));
    public final Lazy payRepo = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyInitializer(this, 23));
    public final Lazy userRepo = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyInitializer(this, 24));

    /**
     * 可变共享流，经 payState 以只读形式对外暴露。
     **/
    public final MutableSharedFlow payFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);

    /**
     * payFlow 的只读封装。
     **/
    public final SharedFlow payState = FlowKt.asSharedFlow(payFlow);

    /**
     * 可变共享流，经 resultState 以只读形式对外暴露。
     **/
    public final MutableSharedFlow resultFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);

    /**
     * resultFlow 的只读封装。
     **/
    public final SharedFlow resultState = FlowKt.asSharedFlow(resultFlow);

    /**
     * purchase():
     * 按支付方式下单并处理支付。
     * <p>payType 为 2 时以类型 "1" 下单，为 1 时以类型 "2" 下单并经 activity 调起支付，
     * 其他支付方式直接得到 false。</p>
     **/
    public final Flow purchase(FragmentActivity activity, VipPayRequest priceEntity, VipPayItem payEntity) {
        // These checks throw at once on a null argument, before the pay repository is resolved.
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(priceEntity, "priceEntity");
        Intrinsics.checkNotNullParameter(payEntity, "payEntity");
        // Only the product id and pay type are read. The id is sent as its decimal string.
        int productId = priceEntity.productId;
        int payType = payEntity.payType;
        Flow request;
        if (2 == payType) {
            VipPayRepository payRepository = getPayRepo();
            // The order request is wrapped in ConditionalFlow, each order result goes to
            // CreateOrderLambda, and each result of that goes to PayResponseLambda. If an earlier
            // stage emits again, flatMapLatest cancels the later stage still running.
            request = FlowKt.flatMapLatest(
                    FlowKt.flatMapLatest(
                            new ConditionalFlow(
                                    ApiRepository.createFlow((ApiRepository) payRepository.repository.getValue(),
                                            new PayOrderLambda(payRepository, String.valueOf(productId), "1", null), null, 6),
                                    true),
                            new CreateOrderLambda(this, null)
                    ),
                    new PayResponseLambda(this, null)
            );
        } else if (1 == payType) {
            VipPayRepository payRepository = getPayRepo();
            // Follows the same chain as the branch above, but uses a different order type and
            // passes the activity to AliPayLambda, the final payment step.
            request = FlowKt.flatMapLatest(
                    FlowKt.flatMapLatest(new ConditionalFlow(ApiRepository.createFlow((ApiRepository) payRepository.repository.getValue(),
                                    new PayOrderLambda(payRepository, String.valueOf(productId), "2", null), null, 6),
                                    true),
                            new CreateOrderCopyLambda(this, null)
                    ),
                    new AliPayLambda(this, activity, null)
            );
        } else {
            // Example: payType 3 skips the order request and emits a single false into
            // VipFlagLambda.
            request = FlowKt.flowOf(Boolean.FALSE);
        }

        // Applied to every branch, so this last step receives either the payment result or the
        // false from an unsupported method.
        return FlowKt.flatMapLatest(request, new
                VipFlagLambda(this, null));
    }

    /**
     * Resolves the pay repository on the first call. Later calls return the same instance.
     */
    public final VipPayRepository getPayRepo() {
        return (VipPayRepository) payRepo.getValue();
    }

    @Override
    public final Koin getKoin() {
        // Returns the global Koin instance, which throws IllegalStateException if Koin was never
        // started.
        return GlobalContext.INSTANCE.get();
    }
}
