package app.galrator;

import androidx.lifecycle.LifecycleOwnerKt;

import com.welveno.cad.ui.galrator.PaperLibInnerFragment;

/**
 * Every emitted loading value, true or false alike, starts a new LoadDrawingsCoroutine tied to the
 * fragment's lifecycle scope. The flag itself is never read.
 */
public final class LoadingStateContinuation extends i3.i_2 implements q3.p_2 {
    public final PaperLibInnerFragment fragment;

    public LoadingStateContinuation(PaperLibInnerFragment paperLibInnerFragment, g3.e continuation) {
        super(2, continuation);
        this.fragment = paperLibInnerFragment;
    }

    @Override
    public final g3.e create(Object obj, g3.e continuation) {
        return new LoadingStateContinuation(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean loading = ((Boolean) obj).booleanValue();
        // The boolean is boxed again only to satisfy create, which drops it.
        LoadingStateContinuation create = (LoadingStateContinuation) (Object) create(Boolean.valueOf(loading), (kotlin.coroutines.Continuation) obj2);
        c3.m_2 unit = c3.m_2.a;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        h3.a_2 coroutineSingletons = h3.a_2.COROUTINE_SUSPENDED;
        P.b.u(result);
        int i = PaperLibInnerFragment.defaultPosition;
        PaperLibInnerFragment paperLibInnerFragment = this.fragment;
        paperLibInnerFragment.getClass();
        com.bumptech.glide.e.v(LifecycleOwnerKt.getLifecycleScope(paperLibInnerFragment), null, 0, new LoadDrawingsCoroutine(paperLibInnerFragment, null), 3);
        return c3.m_2.a;
    }
}
