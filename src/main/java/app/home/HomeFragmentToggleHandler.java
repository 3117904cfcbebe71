/*
 * Coroutine body started with a Boolean value that it discards. create makes a new instance tied
 * to the same fragment. invoke runs invokeSuspend, which rethrows a failed result, calls getClass
 * on the fragment and returns Unit, so it changes no state.
 */
package app.home;

import com.welveno.cad.ui.home.HomeFragment;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;

public final class HomeFragmentToggleHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeFragment fragment;

    public HomeFragmentToggleHandler(HomeFragment homeFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = homeFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new HomeFragmentToggleHandler(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        ((Boolean) value).booleanValue();
        // value must be a Boolean, or the casts throw. invoke always returns Unit, whatever
        // invokeSuspend returns.
        HomeFragmentToggleHandler homeFragmentToggleHandler = (HomeFragmentToggleHandler) create((Boolean) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        homeFragmentToggleHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Calling getClass only throws if fragment is null and otherwise has no effect.
        this.fragment.getClass();
        return Unit.INSTANCE;
    }
}
