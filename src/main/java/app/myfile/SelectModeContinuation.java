/*
 * Coroutine callback that, on each Boolean, rewrites the item type of the fragment's list entries
 * in place and refreshes each changed row. A true value gives type 0 and a false value gives type
 * 10, while type 1 entries keep their type. The row tap handler accepts both 0 and 10, so rows it
 * opened before the switch are still opened after it.
 */
package app.myfile;

import com.welveno.cad.entity.PaperLibEntity;
import com.welveno.cad.ui.myfile.MyFileInnerFragment;

import java.util.Iterator;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

public final class SelectModeContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public boolean value;

    public final MyFileInnerFragment fragment;

    public SelectModeContinuation(MyFileInnerFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        boolean booleanValue = ((Boolean) value).booleanValue();
        SelectModeContinuation selectModeContinuation = (SelectModeContinuation) create(Boolean.valueOf(booleanValue), (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        selectModeContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SelectModeContinuation selectModeContinuation = new SelectModeContinuation(this.fragment, continuation);
        selectModeContinuation.value = ((Boolean) value).booleanValue();
        return selectModeContinuation;
    }

    // Switches every item that is not of type 1 between view types 0 and 10.
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        boolean enabled = this.value;
        MyFileInnerFragment fragment = this.fragment;
        Iterator it = fragment.mAdapter().getData().iterator();
        // The index counts positions in the data list alongside the iterator, so notifyItemChanged
        // gets each entry's index.
        int index = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int nextIndex = index + 1;
            // A negative index means the counter wrapped past Integer.MAX_VALUE;
            // CollectionsKt.throwIndexOverflow then throws, so no bad position is notified.
            if (index >= 0) {
                PaperLibEntity paperLibEntity = (PaperLibEntity) next;
                if (paperLibEntity.getItemType() != 1) {
                    paperLibEntity.setItemType(enabled ? 0 : 10);
                    // Every entry that is not type 1 is rewritten and notified, including one that
                    // already holds the target type.
                    fragment.mAdapter().notifyItemChanged(index);
                }
                index = nextIndex;
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
