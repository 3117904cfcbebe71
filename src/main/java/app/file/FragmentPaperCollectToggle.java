/*
 * Coroutine block that flips the collected flag of one paper entry in a fragment's list when it is
 * run with true. create stores the incoming Boolean in checked. The body then toggles the entity,
 * refreshes its adapter row and reports the new state to the fragment's view model, keyed by
 * drawing id.
 */
package app.file;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welveno.cad.entity.PaperLibEntity;
import com.welveno.cad.ui.BaseFileFragment;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FragmentPaperCollectToggle extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Copied from the invoke argument in create; false makes the body do nothing.
     */
    public boolean checked;
    public final PaperLibEntity paper;
    public final BaseQuickAdapter adapter;
    public final int position;
    public final BaseFileFragment fragment;

    /**
     * position must be the entity's row in adapter, since only that row is redrawn.
     */
    public FragmentPaperCollectToggle(int i, BaseQuickAdapter baseQuickAdapter, PaperLibEntity paperLibEntity, BaseFileFragment baseFileFragment, Continuation completion) {
        super(2, completion);
        this.paper = paperLibEntity;
        this.adapter = baseQuickAdapter;
        this.position = i;
        this.fragment = baseFileFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        FragmentPaperCollectToggle paperCollectToggle = new FragmentPaperCollectToggle(position, adapter, paper, fragment, completion);
        paperCollectToggle.checked = ((Boolean) value).booleanValue();
        return paperCollectToggle;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        boolean booleanValue = ((Boolean) value).booleanValue();
        Boolean valueOf = Boolean.valueOf(booleanValue);
        valueOf.booleanValue();
        FragmentPaperCollectToggle paperCollectToggle = (FragmentPaperCollectToggle) create(valueOf, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        paperCollectToggle.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (checked) {
            PaperLibEntity paper2 = paper;
            // For example, a paper not yet collected becomes collected when run with true, and a
            // second run with true sets it back.
            paper2.setCollect(!paper2.isCollect());
            BaseQuickAdapter baseQuickAdapter = adapter;
            // A null adapter skips only the redraw; the view model still gets the update.
            if (baseQuickAdapter != null) {
                baseQuickAdapter.notifyItemChanged(position);
            }
            fragment.getViewModel().setItemChecked(paper2.getDrawingId(), paper2.isCollect());
        }
        return Unit.INSTANCE;
    }
}
