package app.galrator;

import com.welveno.cad.entity.DownloadState;
import com.welveno.cad.entity.PaperLibEntity;
import com.welveno.cad.ui.galrator.PaperLibInnerFragment;

/**
 * Marks the entity RUNNING on the fragment when the block runs. invoke calls invokeSuspend
 * straight away and always returns the same value, whatever invokeSuspend produced.
 */
public final class DownloadStartContinuation extends i3.i_2 implements q3.p_2 {
    public final PaperLibInnerFragment fragment;
    public final PaperLibEntity entity;

    public DownloadStartContinuation(PaperLibEntity paperLibEntity, PaperLibInnerFragment paperLibInnerFragment, g3.e continuation) {
        super(2, continuation);
        this.fragment = paperLibInnerFragment;
        this.entity = paperLibEntity;
    }

    @Override
    public final g3.e create(Object obj, g3.e continuation) {
        // create ignores obj. The entity and fragment carry over from this instance, so every copy
        // targets the same item.
        PaperLibInnerFragment fragment = this.fragment;
        return new DownloadStartContinuation(this.entity, fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DownloadStartContinuation create = (DownloadStartContinuation) (Object) create(obj, (kotlin.coroutines.Continuation) obj2);
        c3.m_2 unit = c3.m_2.a;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        h3.a_2 coroutineSingletons = h3.a_2.COROUTINE_SUSPENDED;
        P.b.u(result);
        PaperLibEntity entity = this.entity;
        DownloadState state = DownloadState.RUNNING;
        PaperLibInnerFragment.updateDownloadState(this.fragment, entity, state);
        return c3.m_2.a;
    }
}
