package app.home;

import com.welveno.cad.ui.home.HomeFragment;

public final class HomeFragmentRefreshHandler extends i3.i_2 implements q3.p_2 {
    public final HomeFragment $fragment;

    public HomeFragmentRefreshHandler(HomeFragment homeFragment, g3.e continuation) {
        super(2, continuation);
        this.$fragment = homeFragment;
    }

    @Override
    public final g3.e create(Object obj, g3.e continuation) {
        // Each call builds a fresh instance. The emitted string is not stored, so invokeSuspend
        // never sees it.
        return new HomeFragmentRefreshHandler(this.$fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a String; any other type makes the cast throw.
        return ((HomeFragmentRefreshHandler) (Object) create((String) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(c3.m_2.a);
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
