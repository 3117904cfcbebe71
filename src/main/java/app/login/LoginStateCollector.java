/*
 * Coroutine block that reacts to a boolean for LoginActivity. For true, it builds a flow from a
 * RequestLambda given 59 and runs it on the IO dispatcher. Each emission goes to a
 * LoginStateLambda on the main dispatcher. The result is wrapped in a HandledFlow with an
 * ErrorHandlerContinuation and launched in the login view model's scope. For false, it re-enables
 * the send-code button.
 */
package app.login;

import app.core.ErrorHandlerContinuation;
import kotlin.ResultKt;
import flows.HandledFlow;
import kotlin.jvm.internal.Intrinsics;
import app.viewmodel.flow.LoginStateLambda;
import viewmodel.RequestLambda;

import androidx.lifecycle.ViewModelKt;

import com.welveno.cad.databinding.ActivityLoginBinding;
import com.welveno.cad.ui.login.LoginActivity;
import com.welveno.cad.vm.LoginViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class LoginStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoginActivity activity;
    public boolean loggedIn;

    public LoginStateCollector(LoginActivity loginActivity, Continuation continuation) {
        super(2, continuation);
        activity = loginActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Builds a fresh instance for each emitted value, keeping the unboxed boolean in loggedIn
        // for invokeSuspend.
        LoginStateCollector loginStateCollector = new LoginStateCollector(activity, continuation);
        loginStateCollector.loggedIn = ((Boolean) value).booleanValue();
        return loginStateCollector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        boolean booleanValue = ((Boolean) value).booleanValue();
        // The body runs at once on the new instance and Unit is returned, so the block never
        // suspends here.
        LoginStateCollector loginStateCollector = (LoginStateCollector) create(Boolean.valueOf(booleanValue), (Continuation) continuation);
        loginStateCollector.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure carried by the resumed result before anything else runs.
        ResultKt.throwOnFailure(result);
        LoginActivity loginActivity = activity;
        if (loggedIn) {
            LoginViewModel viewModel = (LoginViewModel) loginActivity.loginViewModel.getValue();
            CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
            viewModel.getClass();
            // Throws a null-argument error naming scope if the view model scope is null.
            Intrinsics.checkNotNullParameter(viewModelScope, "scope");
            RequestLambda requestLambda = new RequestLambda(59, null);
            // flowOn moves only the request's upstream work to the IO dispatcher; collection
            // happens elsewhere.
            Flow requestFlow = FlowKt.flowOn(FlowKt.flow(requestLambda), Dispatchers.getIO());
            LoginStateLambda loginStateLambda = new LoginStateLambda(viewModel, null);
            // This second flowOn applies to the onEach callback but not to the request, which is
            // already bound to IO, so the state update runs on the main thread.
            Flow stateFlow = FlowKt.flowOn(FlowKt.onEach(requestFlow, loginStateLambda), Dispatchers.getMain());
            ErrorHandlerContinuation flowCallback = new ErrorHandlerContinuation(2, null);
            HandledFlow handledFlow = new HandledFlow(stateFlow, flowCallback);
            // launchIn starts collection in the view model's scope, so collection is cancelled
            // when that scope is.
            FlowKt.launchIn(handledFlow, viewModelScope);
        } else {
            ((ActivityLoginBinding) loginActivity.getBinding()).sendCodeButton.setEnabled(true);
        }
        return Unit.INSTANCE;
    }
}
