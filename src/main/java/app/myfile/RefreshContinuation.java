package app.myfile;

import com.welveno.cad.ui.myfile.MyFileInnerFragment;

/**
 * Coroutine block that reloads the fragment's first page on every emission.
 */
public final class RefreshContinuation extends i3.i_2 implements q3.p_2 {

    public final MyFileInnerFragment fragment;

    public RefreshContinuation(MyFileInnerFragment fragment, g3.e continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        Boolean booleanValue = (Boolean) value;
        booleanValue.booleanValue();
        // The boolean is unboxed but never stored, because create drops it. True and false both
        // reload.
        RefreshContinuation refreshContinuation = (RefreshContinuation) (Object) create(booleanValue, (kotlin.coroutines.Continuation) continuation);
        c3.m_2 unit = c3.m_2.a;
        refreshContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final g3.e create(Object value, g3.e continuation) {
        return new RefreshContinuation(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        h3.a_2 suspended = h3.a_2.COROUTINE_SUSPENDED;
        P.b.u(result);
        int unsetType = MyFileInnerFragment.UNSET_TYPE;
        this.fragment.loadData(true);
        return c3.m_2.a;
    }
}
