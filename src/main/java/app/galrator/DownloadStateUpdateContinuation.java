/*
 * Copies the download state of an incoming PaperLibEntity onto the matching row of the fragment's
 * adapter and redraws that row. create stores the incoming entity on a fresh instance, and invoke
 * runs invokeSuspend on it at once. Matching is by drawingId through a linear scan of the adapter
 * data, so the incoming object need not be the same instance the adapter holds.
 */
package app.galrator;

import com.welveno.cad.entity.PaperLibEntity;
import com.welveno.cad.ui.galrator.PaperLibInnerFragment;

import java.util.Iterator;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;

public final class DownloadStateUpdateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Only create sets this. It is held as Object and cast back to PaperLibEntity in
     * invokeSuspend.
     */
    public Object entity;
    public final PaperLibInnerFragment fragment;

    public DownloadStateUpdateContinuation(PaperLibInnerFragment paperLibInnerFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = paperLibInnerFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        DownloadStateUpdateContinuation anon = new DownloadStateUpdateContinuation(this.fragment, continuation);
        anon.entity = value;
        return anon;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // A value of any other type fails here with ClassCastException.
        DownloadStateUpdateContinuation create = (DownloadStateUpdateContinuation) create((PaperLibEntity) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        PaperLibEntity it = (PaperLibEntity) this.entity;
        PaperLibInnerFragment fragment = this.fragment;
        // The scan stops at the first element with the same drawingId. Later rows sharing that id
        // keep their old state.
        Iterator iterator = fragment.getAdapter().getData().iterator();
        Object found;
        while (true) {
            if (!iterator.hasNext()) {
                // With no match, found stays null and the adapter is left untouched below.
                found = null;
                break;
            }
            found = iterator.next();
            PaperLibEntity to = (PaperLibEntity) found;
            if (to.getDrawingId() == it.getDrawingId()) {
                break;
            }
        }
        PaperLibEntity paperLibEntity = (PaperLibEntity) found;
        if (paperLibEntity != null) {
            // indexOf runs a second scan to turn the matched element into the position that
            // notifyItemChanged needs.
            int recordIndex = fragment.getAdapter().getData().indexOf(paperLibEntity);
            paperLibEntity.setDownloadState(it.getDownloadState());
            // Only the changed row is redrawn, not the whole list.
            fragment.getAdapter().notifyItemChanged(recordIndex);
        }
        return Unit.INSTANCE;
    }
}
