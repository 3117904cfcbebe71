/*
 * Suspend lambda that copies an int state into the LoginViewModel's loginState. create unboxes the
 * incoming Number into state on a new instance, and invoke runs invokeSuspend immediately and
 * returns Unit. invokeSuspend stores a new Integer holding state. For an input of 2, loginState
 * becomes 2.
 */
package app.viewmodel.flow;

import kotlin.Unit;
import com.welveno.cad.vm.LoginViewModel;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class LoginStateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public int state;
    public final LoginViewModel viewModel;

    public LoginStateLambda(LoginViewModel loginViewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = loginViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        LoginStateLambda coroutine = new LoginStateLambda(this.viewModel, continuation);
        // Any Number is accepted, and intValue truncates, so 2.7 becomes 2. A null value throws
        // NullPointerException.
        coroutine.state = ((Number) value).intValue();
        return coroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        int state = ((Number) value).intValue();
        LoginStateLambda coroutine = (LoginStateLambda) create(Integer.valueOf(state), (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        int state = this.state;
        // Every call sets the value, even when it equals the current state.
        this.viewModel.loginState.setValue(new Integer(state));
        return Unit.INSTANCE;
    }
}
