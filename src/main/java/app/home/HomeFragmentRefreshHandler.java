/*
 * Coroutine body started with a String value that it never reads. create makes a new instance for
 * the same fragment. invokeSuspend only rethrows a failed result, calls getClass on the fragment
 * and returns Unit, so running it changes no state.
 */
package app.home;

import com.welveno.cad.ui.home.HomeFragment;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;

public final class HomeFragmentRefreshHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeFragment fragment;

    public HomeFragmentRefreshHandler(HomeFragment homeFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = homeFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new HomeFragmentRefreshHandler(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // value must be a String; any other type makes the cast throw.
        return ((HomeFragmentRefreshHandler) create((String) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // getClass has no effect here other than throwing NullPointerException when fragment is
        // null.
        this.fragment.getClass();
        return Unit.INSTANCE;
    }
}
