package app.home;

import com.welveno.cad.ui.home.ViewRecordFragment;

public final class ViewRecordSearchHandler extends i3.i_2 implements q3.p_2 {
    public final ViewRecordFragment $fragment;

    public ViewRecordSearchHandler(ViewRecordFragment viewRecordFragment, g3.e continuation) {
        super(2, continuation);
        this.$fragment = viewRecordFragment;
    }

    @Override
    public final g3.e create(Object obj, g3.e continuation) {
        // Each call builds a fresh instance, and the emitted string is not kept.
        return new ViewRecordSearchHandler(this.$fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ViewRecordSearchHandler) (Object) create((String) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(c3.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        h3.a_2 coroutineSingletons = h3.a_2.COROUTINE_SUSPENDED;
        P.b.u(obj);
        int i = ViewRecordFragment.DEFAULT_POSITION;
        // Every string, including an empty one, triggers the same full reload. The text is not
        // passed on.
        this.$fragment.refreshData();
        return c3.m_2.a;
    }
}
