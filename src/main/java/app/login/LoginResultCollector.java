/*
 * Coroutine block that reacts to a login result for LoginActivity. When the boolean it receives is
 * true and the activity was opened from origin 1 to 5, it sets an OK result carrying a true
 * "result" extra. It then launches a PageResultLambda on the main view model's scope with that
 * PageResult. For any true value, it copies two flags from the pay store onto the main view model
 * and finishes the activity. A false value does nothing.
 */
package app.login;

import app.core.MainViewModel;
import core.PageResultLambda;
import kotlin.ResultKt;
import event.PageResult;
import app.collect.PayViewModelStore;

import android.app.Activity;
import android.content.Intent;

import com.welveno.cad.ui.login.LoginActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LoginResultCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoginActivity activity;
    public boolean loggedIn;

    public LoginResultCollector(LoginActivity loginActivity, Continuation continuation) {
        super(2, continuation);
        activity = loginActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Builds a fresh instance for each emitted value and stores the unboxed boolean in
        // loggedIn for invokeSuspend to read.
        LoginResultCollector loginResultCollector = new LoginResultCollector(activity, continuation);
        loginResultCollector.loggedIn = ((Boolean) value).booleanValue();
        return loginResultCollector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        boolean booleanValue = ((Boolean) value).booleanValue();
        // The body runs at once on the new instance and Unit is returned, so the block completes
        // without suspending.
        LoginResultCollector loginResultCollector = (LoginResultCollector) create(Boolean.valueOf(booleanValue), (Continuation) continuation);
        loginResultCollector.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result carries a failure, before any work is done.
        ResultKt.throwOnFailure(result);
        if (loggedIn) {
            LoginActivity loginActivity = activity;
            int i = loginActivity.fromPage;
            // Only these origin codes receive an activity result and a PageResult; other origins
            // still finish below without them.
            if (i == 1 || i == 2 || i == 3 || i == 4 || i == 5) {
                Intent intent = new Intent();
                intent.putExtra("result", true);
                activity.setResult(Activity.RESULT_OK, intent);
                MainViewModel viewModel = loginActivity.getViewModel();
                // The PageResult carries the same intent that was set as the activity result,
                // tagged with the origin code.
                PageResult pageResult = new PageResult(loginActivity.fromPage, intent);
                viewModel.getClass();
                BuildersKt.launch(viewModel.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PageResultLambda(viewModel, pageResult, null));
            }
            // Both flags are read from the current store value just before the activity finishes.
            loginActivity.getViewModel().setDebugMode(((PayViewModelStore) loginActivity.sendCodeInfo.getValue()).isVip());
            loginActivity.getViewModel().setLoading(((PayViewModelStore) loginActivity.sendCodeInfo.getValue()).isLoggedIn());
            loginActivity.finish();
        }
        return Unit.INSTANCE;
    }
}
