/*
 * Continuation for LoginViewModel.logout. It keeps a view model slot, the result and the label
 * across a suspension. On resume it sets label's sign bit and calls logout with itself so logout
 * continues where it stopped.
 */
package app.viewmodel.flow;

import com.welveno.cad.vm.LoginViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoginRequestContinuation extends ContinuationImpl {
    public LoginViewModel savedViewModel;
    public Object result;
    public int label;
    public final LoginViewModel viewModel;

    public LoginRequestContinuation(LoginViewModel loginViewModel, Continuation completion) {
        super(completion);
        this.viewModel = loginViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.logout(this);
    }
}
