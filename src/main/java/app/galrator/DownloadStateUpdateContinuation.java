package app.galrator;

import com.welveno.cad.entity.PaperLibEntity;
import com.welveno.cad.ui.galrator.PaperLibInnerFragment;

import java.util.Iterator;

/**
 * Copies the download state of an emitted entity onto the adapter item with the same drawingId,
 * then refreshes only that row.
 */
public final class DownloadStateUpdateContinuation extends i3.i_2 implements q3.p_2 {
    public Object entity;
    public final PaperLibInnerFragment fragment;

    public DownloadStateUpdateContinuation(PaperLibInnerFragment paperLibInnerFragment, g3.e continuation) {
        super(2, continuation);
        this.fragment = paperLibInnerFragment;
    }

    @Override
    public final g3.e create(Object obj, g3.e continuation) {
        DownloadStateUpdateContinuation anon = new DownloadStateUpdateContinuation(this.fragment, continuation);
        // The emitted entity is kept in a field because invokeSuspend reads it from there, not
        // from its argument.
        anon.entity = obj;
        return anon;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DownloadStateUpdateContinuation create = (DownloadStateUpdateContinuation) (Object) create((PaperLibEntity) obj, (kotlin.coroutines.Continuation) obj2);
        c3.m_2 unit = c3.m_2.a;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        h3.a_2 coroutineSuspended = h3.a_2.COROUTINE_SUSPENDED;
        P.b.u(result);
        PaperLibEntity it = (PaperLibEntity) this.entity;
        int i = PaperLibInnerFragment.defaultPosition;
        PaperLibInnerFragment fragment = this.fragment;
        Iterator iterator = fragment.getAdapter().getData().iterator();
        Object found;
        while (true) {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
            PaperLibEntity to = (PaperLibEntity) found;
            // Items are matched by drawingId, not identity, so the emitted object need not be the
            // instance the adapter holds. Only the first match is updated, and with no match
            // nothing changes.
            if (to.getDrawingId() == it.getDrawingId()) {
                break;
            }
        }
        PaperLibEntity paperLibEntity = (PaperLibEntity) found;
        if (paperLibEntity != null) {
            int recordIndex = fragment.getAdapter().getData().indexOf(paperLibEntity);
            paperLibEntity.setDownloadState(it.getDownloadState());
            fragment.getAdapter().notifyItemChanged(recordIndex);
        }
        return c3.m_2.a;
    }
}
