/*
 * Switches the view-record list between two item layouts. create unboxes the Boolean into
 * listMode, and invoke runs invokeSuspend on that fresh instance, always returning Unit.
 * invokeSuspend walks the adapter's data list in place. Each item whose type is not 1 is set to
 * type 0 when listMode is true or type 10 when it is false, and that position is redrawn. Items of
 * type 1 keep their type and are not redrawn.
 */
package app.home;

import com.welveno.cad.entity.PaperLibEntity;
import com.welveno.cad.ui.home.ViewRecordFragment;

import java.util.Iterator;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

public final class ViewRecordCollectToggler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ViewRecordFragment fragment;
    public boolean listMode;

    public ViewRecordCollectToggler(ViewRecordFragment viewRecordFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = viewRecordFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ViewRecordCollectToggler viewRecordCollectToggler = new ViewRecordCollectToggler(this.fragment, continuation);
        // The flag is unboxed here, so a null or non-Boolean value throws before invokeSuspend runs.
        viewRecordCollectToggler.listMode = ((Boolean) value).booleanValue();
        return viewRecordCollectToggler;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        ((Boolean) value).booleanValue();
        ViewRecordCollectToggler viewRecordCollectToggler = (ViewRecordCollectToggler) create((Boolean) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        viewRecordCollectToggler.invokeSuspend(unit);
        return unit;
    }

    // Switches every non-header item between view types 0 and 10
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        boolean listMode = this.listMode;
        ViewRecordFragment viewRecordFragment = this.fragment;
        // The adapter's own data list is iterated, so item types change in place with no copy and
        // no setList call.
        Iterator it = viewRecordFragment.getAdapter().getData().iterator();
        int position = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int nextPosition = position + 1;
            // position turns negative only after Integer.MAX_VALUE items, and that path ends in a throw.
            if (position < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            PaperLibEntity paperLibEntity = (PaperLibEntity) next;
            // Example: types 1, 10, 10 with listMode true become 1, 0, 0, and notifyItemChanged
            // runs for positions 1 and 2 only.
            if (paperLibEntity.getItemType() != 1) {
                paperLibEntity.setItemType(listMode ? 0 : 10);
                viewRecordFragment.getAdapter().notifyItemChanged(position);
            }
            // The position advances for every item, including type 1, so notified positions match
            // adapter indexes.
            position = nextPosition;
        }
        return Unit.INSTANCE;
    }
}
