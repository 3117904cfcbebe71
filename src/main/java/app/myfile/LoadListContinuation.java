package app.myfile;

import com.welveno.cad.ui.myfile.MyFileInnerFragment;

import java.util.List;

/**
 * Coroutine block that passes each loaded list straight to onListLoaded. It leaves pageIndex
 * untouched and does not check the list for null.
 */
public final class LoadListContinuation extends i3.i_2 implements q3.p_2 {

    public Object list;

    public final MyFileInnerFragment fragment;

    public LoadListContinuation(MyFileInnerFragment fragment, g3.e continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Each call builds a fresh instance that holds its own list, so no two emissions share the
        // list field.
        LoadListContinuation loadListContinuation = (LoadListContinuation) (Object) create((List) value, (kotlin.coroutines.Continuation) continuation);
        c3.m_2 unit = c3.m_2.a;
        loadListContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final g3.e create(Object value, g3.e continuation) {
        LoadListContinuation loadListContinuation = new LoadListContinuation(this.fragment, continuation);
        loadListContinuation.list = value;
        return loadListContinuation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        h3.a_2 suspended = h3.a_2.COROUTINE_SUSPENDED;
        P.b.u(result);
        MyFileInnerFragment.onPageLoaded(this.fragment, (List) this.list);
        return c3.m_2.a;
    }
}
