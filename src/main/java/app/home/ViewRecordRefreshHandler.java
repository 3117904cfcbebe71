package app.home;

import com.welveno.cad.ui.home.ViewRecordFragment;

/**
 * Reloads the view-record list every time a Boolean arrives, whether it is true or false.
 */
public final class ViewRecordRefreshHandler extends i3.i_2 implements q3.p_2 {
    public final ViewRecordFragment $fragment;

    public ViewRecordRefreshHandler(ViewRecordFragment viewRecordFragment, g3.e continuation) {
        super(2, continuation);
        this.$fragment = viewRecordFragment;
    }

    @Override
    public final g3.e create(Object obj, g3.e continuation) {
        return new ViewRecordRefreshHandler(this.$fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Boolean) obj).booleanValue();
        // obj must be a Boolean, though its value is ignored. invoke always returns Unit.
        ViewRecordRefreshHandler viewRecordRefreshHandler = (ViewRecordRefreshHandler) (Object) create((Boolean) obj, (kotlin.coroutines.Continuation) obj2);
        c3.m_2 unit = c3.m_2.a;
        viewRecordRefreshHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        h3.a_2 coroutineSingletons = h3.a_2.COROUTINE_SUSPENDED;
        P.b.u(obj);
        int i = ViewRecordFragment.DEFAULT_POSITION;
        this.$fragment.refreshData();
        return c3.m_2.a;
    }
}
