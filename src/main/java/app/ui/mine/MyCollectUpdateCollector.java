/*
 * Flow collector that applies item updates to the collection list, with type picking the meaning
 * of each emitted Pair. Type 0 takes (otherId, new name) and renames the first matching item. Any
 * other type takes (drawingId, collected) and sets the collect flag on the first matching item,
 * reloading the whole list when a newly collected drawing is not in it yet. emit forwards to
 * handle for both types and returns Unit without suspending.
 */
package app.ui.mine;

import com.welveno.cad.entity.PaperLibEntity;
import com.welveno.cad.ui.mine.MyCollectFragment;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Pair;
import kotlin.Unit;

import java.util.Iterator;

public final class MyCollectUpdateCollector implements FlowCollector {
    public final int type;
    public final MyCollectFragment fragment;

    public MyCollectUpdateCollector(MyCollectFragment myCollectFragment, int type) {
        this.type = type;
        this.fragment = myCollectFragment;
    }

    public final Object handle(Pair pair) {
        Unit unit = Unit.INSTANCE;
        MyCollectFragment myCollectFragment = this.fragment;
        Object match = null;
        switch (this.type) {
            case 0: {
                Iterator iterator = myCollectFragment.getAdapter().getData().iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    // The first match wins, so later items with the same otherId are not renamed,
                    // and no match means no change.
                    if (((PaperLibEntity) next).getOtherId() == ((Number) pair.getFirst()).intValue()) {
                        match = next;
                        break;
                    }
                }
                PaperLibEntity paperLibEntity = (PaperLibEntity) match;
                if (paperLibEntity != null) {
                    paperLibEntity.setName((String) pair.getSecond());
                    // The row to refresh is found with indexOf on the data list.
                    myCollectFragment.getAdapter().notifyItemChanged(myCollectFragment.getAdapter().getData().indexOf(paperLibEntity));
                }
                return unit;
            }
            default: {
                int intValue = ((Number) pair.getFirst()).intValue();
                boolean booleanValue = ((Boolean) pair.getSecond()).booleanValue();
                // Only a true flag can trigger a reload; a false flag for a drawing that is not in
                // the list does nothing.
                if (booleanValue) {
                    Iterator iterator = myCollectFragment.getAdapter().getData().iterator();
                    Object found = null;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        if (((PaperLibEntity) next).getDrawingId() == intValue) {
                            found = next;
                            break;
                        }
                    }
                    // 列表中没有该图纸时重新加载
                    if (found == null) {
                        // For example, (5, true) with no item of drawingId 5 reloads through
                        // loadData(true) and skips the update below.
                        myCollectFragment.loadData(true);
                        return unit;
                    }
                }
                // The list is scanned again from the start, so the update applies to the first
                // item with this drawingId.
                Iterator iterator = myCollectFragment.getAdapter().getData().iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (((PaperLibEntity) next).getDrawingId() == intValue) {
                        match = next;
                        break;
                    }
                }
                PaperLibEntity paperLibEntity = (PaperLibEntity) match;
                if (paperLibEntity != null) {
                    paperLibEntity.setCollect(booleanValue);
                    myCollectFragment.getAdapter().notifyItemChanged(myCollectFragment.getAdapter().getData().indexOf(paperLibEntity));
                }
                return unit;
            }
        }
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.type) {
            case 0:
                // Both cases delegate to handle, which switches on type itself.
                handle((Pair) value);
                return Unit.INSTANCE;
            default:
                handle((Pair) value);
                return Unit.INSTANCE;
        }
    }
}
