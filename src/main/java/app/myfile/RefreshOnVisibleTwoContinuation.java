package app.myfile;

import com.welveno.cad.ui.myfile.MyFileInnerFragment;

/**
 * Coroutine block that collects a boolean flag and may reload the fragment's first page.
 */
public final class RefreshOnVisibleTwoContinuation extends i3.i_2 implements q3.p_2 {

    public boolean value;

    public final MyFileInnerFragment fragment;

    public RefreshOnVisibleTwoContinuation(MyFileInnerFragment fragment, g3.e continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        boolean booleanValue = ((Boolean) value).booleanValue();
        RefreshOnVisibleTwoContinuation refreshOnVisibleTwoContinuation = (RefreshOnVisibleTwoContinuation) (Object) create(Boolean.valueOf(booleanValue), (kotlin.coroutines.Continuation) continuation);
        c3.m_2 unit = c3.m_2.a;
        refreshOnVisibleTwoContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final g3.e create(Object value, g3.e continuation) {
        RefreshOnVisibleTwoContinuation refreshOnVisibleTwoContinuation = new RefreshOnVisibleTwoContinuation(this.fragment, continuation);
        refreshOnVisibleTwoContinuation.value = ((Boolean) value).booleanValue();
        return refreshOnVisibleTwoContinuation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        h3.a_2 suspended = h3.a_2.COROUTINE_SUSPENDED;
        P.b.u(result);
        boolean enabled = this.value;
        MyFileInnerFragment fragment = this.fragment;
        int fileType = fragment.fileType;
        // Only file types 0 and 2 react, and only to true. Type 0 also reacts in
        // RefreshOnVisibleContinuation, so a single change can reload a type 0 list twice.
        if (fileType == 0 || fileType == 2) {
            if (enabled) {
                fragment.loadData(true);
            }
        }
        return c3.m_2.a;
    }
}
