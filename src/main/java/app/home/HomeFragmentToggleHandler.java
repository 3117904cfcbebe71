package app.home;

import com.welveno.cad.ui.home.HomeFragment;

public final class HomeFragmentToggleHandler extends i3.i_2 implements q3.p_2 {
    public final HomeFragment $fragment;

    public HomeFragmentToggleHandler(HomeFragment homeFragment, g3.e continuation) {
        super(2, continuation);
        this.$fragment = homeFragment;
    }

    @Override
    public final g3.e create(Object obj, g3.e continuation) {
        // Each call builds a fresh instance, and the Boolean is not stored on it.
        return new HomeFragmentToggleHandler(this.$fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Boolean) obj).booleanValue();
        // obj must be a Boolean, or the casts throw. invoke always returns Unit, whatever
        // invokeSuspend returns.
        HomeFragmentToggleHandler homeFragmentToggleHandler = (HomeFragmentToggleHandler) (Object) create((Boolean) obj, (kotlin.coroutines.Continuation) obj2);
        c3.m_2 unit = c3.m_2.a;
        homeFragmentToggleHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        h3.a_2 coroutineSingletons = h3.a_2.COROUTINE_SUSPENDED;
        P.b.u(obj);
        int i = HomeFragment.DEFAULT_POSITION;
        this.$fragment.getClass();
        return c3.m_2.a;
    }
}
