/*
 * Coroutine block that toggles one paper entity's collected flag for an activity's list when it is
 * invoked with true. create copies the captured row position, adapter, entity and activity, and
 * saves the Boolean in checked. The body never suspends; it does the toggle, the row refresh and
 * the view model update.
 */
package app.file;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welveno.cad.entity.PaperLibEntity;
import com.welveno.cad.ui.BaseFileActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PaperCollectToggle extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Gate for the toggle, set in create; when false the body returns Unit without changes.
     */
    public boolean checked;
    public final PaperLibEntity paper;
    public final BaseQuickAdapter adapter;
    public final int position;
    public final BaseFileActivity activity;

    public PaperCollectToggle(int i, BaseQuickAdapter baseQuickAdapter, PaperLibEntity paperLibEntity, BaseFileActivity baseFileActivity, Continuation completion) {
        super(2, completion);
        this.paper = paperLibEntity;
        this.adapter = baseQuickAdapter;
        this.position = i;
        this.activity = baseFileActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        PaperCollectToggle paperCollectToggle = new PaperCollectToggle(position, adapter, paper, activity, completion);
        paperCollectToggle.checked = ((Boolean) value).booleanValue();
        return paperCollectToggle;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        boolean booleanValue = ((Boolean) value).booleanValue();
        Boolean valueOf = Boolean.valueOf(booleanValue);
        valueOf.booleanValue();
        PaperCollectToggle paperCollectToggle = (PaperCollectToggle) create(valueOf, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        paperCollectToggle.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (checked) {
            PaperLibEntity paper2 = paper;
            // The flag is flipped first, so the following calls read the new state: a collected
            // paper sends setItemChecked(drawingId, false).
            paper2.setCollect(!paper2.isCollect());
            BaseQuickAdapter baseQuickAdapter = adapter;
            // With no adapter, only the redraw is skipped.
            if (baseQuickAdapter != null) {
                baseQuickAdapter.notifyItemChanged(position);
            }
            // Keyed by drawing id, not by row position.
            activity.getViewModel().setItemChecked(paper2.getDrawingId(), paper2.isCollect());
        }
        return Unit.INSTANCE;
    }
}
