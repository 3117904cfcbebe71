/*
 * Applies change events from a flow to the fragment's file list, using a mode fixed at
 * construction. Mode 0 takes an other id, removes the first matching entry and shows the ad view
 * once the list counts as empty. Mode 1 takes an (other id, name) pair and renames the first
 * match; every other mode takes a (drawing id, flag) pair and sets the collect state. All work
 * runs synchronously inside emit, which returns Unit without suspending.
 */
package app.myfile;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welveno.cad.entity.PaperLibEntity;
import com.welveno.cad.ui.myfile.MyFileInnerFragment;

import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;
import com.welveno.cad.utils.AdItems;
import kotlin.Pair;

public final class PaperUpdateCollector implements FlowCollector {

    public final int mode;

    public final MyFileInnerFragment fragment;

    public PaperUpdateCollector(MyFileInnerFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    // Mode 1 renames the entry with the given other id; other modes update the collect state by drawing id.
    public final Object updateItem(Pair pair) {
        // The searches walk the adapter's current data, so an entry that is not loaded is not
        // found and the event is dropped, apart from the reload case below.
        Unit unit = Unit.INSTANCE;
        int mode = this.mode;
        Object found = null;
        MyFileInnerFragment fragment = this.fragment;
        switch (mode) {
            case 1: {
                Iterator it = fragment.mAdapter().getData().iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (((PaperLibEntity) next).getOtherId() == ((Number) pair.getFirst()).intValue()) {
                        found = next;
                        break;
                    }
                }
                PaperLibEntity paperLibEntity = (PaperLibEntity) found;
                if (paperLibEntity != null) {
                    paperLibEntity.setName((String) pair.getSecond());
                    // The row is refreshed at the entry's index in the data list, found again with
                    // indexOf.
                    fragment.mAdapter().notifyItemChanged(fragment.mAdapter().getData().indexOf(paperLibEntity));
                }
                return unit;
            }
            default: {
                int intValue = ((Number) pair.getFirst()).intValue();
                // A null flag in pair.getSecond() fails when unboxed.
                boolean booleanValue = (Boolean) pair.getSecond();
                // Newly collected drawing not in the list yet: reload instead of updating in place.
                if (fragment.fileType == 3 && booleanValue) {
                    // Example: with fileType 3 and pair (42, true), if no entry has drawing id 42,
                    // loadData(true) runs and nothing is updated in place; if one has, the loop
                    // breaks and the code below marks it collected. With false, or with any other
                    // fileType, this search is skipped.
                    Iterator it = fragment.mAdapter().getData().iterator();
                    while (true) {
                        Object next;
                        if (it.hasNext()) {
                            next = it.next();
                            if (((PaperLibEntity) next).getDrawingId() != intValue) {
                                continue;
                            }
                        } else {
                            next = null;
                        }
                        if (next == null) {
                            fragment.loadData(true);
                            return unit;
                        }
                        break;
                    }
                }
                Iterator it = fragment.mAdapter().getData().iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (((PaperLibEntity) next).getDrawingId() == intValue) {
                        found = next;
                        break;
                    }
                }
                PaperLibEntity paperLibEntity = (PaperLibEntity) found;
                if (paperLibEntity != null) {
                    paperLibEntity.setCollect(booleanValue);
                    fragment.mAdapter().notifyItemChanged(fragment.mAdapter().getData().indexOf(paperLibEntity));
                }
                return unit;
            }
        }
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0: {
                // Removes the entry whose other id was emitted.
                int intValue = ((Number) value).intValue();
                MyFileInnerFragment fragment = this.fragment;
                Iterator it = fragment.mAdapter().getData().iterator();
                Object next;
                do {
                    if (!it.hasNext()) {
                        next = null;
                        break;
                    }
                    next = it.next();
                } while (((PaperLibEntity) next).getOtherId() != intValue);
                PaperLibEntity paperLibEntity = (PaperLibEntity) next;
                if (paperLibEntity != null) {
                    BaseQuickAdapter adapter = fragment.mAdapter();
                    int indexOf = adapter.getData().indexOf(paperLibEntity);
                    // The index check keeps removeAt from being called with -1 when indexOf does
                    // not find the entry.
                    if (indexOf != -1) {
                        adapter.removeAt(indexOf);
                    }
                    // After a removal, the ad view is turned on once AdItems.isEmpty reports the
                    // list as empty; this collector only ever turns it on.
                    if (AdItems.isEmpty(fragment.mAdapter())) {
                        fragment.setAdVisible(true);
                    }
                }
                return unit;
            }
            // Mode 1 and the default case both delegate to updateItem, which switches on mode
            // again to choose between rename and collect handling.
            case 1: {
                updateItem((Pair) value);
                return unit;
            }
            default: {
                updateItem((Pair) value);
                return unit;
            }
        }
    }
}
