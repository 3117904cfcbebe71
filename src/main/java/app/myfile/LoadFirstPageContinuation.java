package app.myfile;

import com.welveno.cad.ui.myfile.MyFileInnerFragment;

import java.util.List;

/**
 * Coroutine block for a first-page result. It resets paging before handing the list on.
 */
public final class LoadFirstPageContinuation extends i3.i_2 implements q3.p_2 {

    public Object list;

    public final MyFileInnerFragment fragment;

    public LoadFirstPageContinuation(MyFileInnerFragment fragment, g3.e continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        LoadFirstPageContinuation loadFirstPageContinuation = (LoadFirstPageContinuation) (Object) create((List) value, (kotlin.coroutines.Continuation) continuation);
        c3.m_2 unit = c3.m_2.a;
        loadFirstPageContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final g3.e create(Object value, g3.e continuation) {
        LoadFirstPageContinuation loadFirstPageContinuation = new LoadFirstPageContinuation(this.fragment, continuation);
        loadFirstPageContinuation.list = value;
        return loadFirstPageContinuation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        h3.a_2 suspended = h3.a_2.COROUTINE_SUSPENDED;
        P.b.u(result);
        List list = (List) this.list;
        MyFileInnerFragment fragment = this.fragment;
        // pageIndex is reset to 1 before the null check, so a null result still leaves paging at
        // the first page.
        fragment.pageIndex = 1;
        // A null list is skipped rather than passed to onListLoaded.
        if (list != null) {
            MyFileInnerFragment.onPageLoaded(fragment, list);
        }
        return c3.m_2.a;
    }
}
