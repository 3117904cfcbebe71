/*
 * Applies updates from a flow of Pairs to the rows already shown in the browsing-history
 * fragment's adapter. Every emission goes through applyUpdate, which finds the matching entry by a
 * linear scan of the adapter's data list, changes that one entity in place and redraws only its
 * row. The mode is fixed at construction and decides how the Pair is read. Entries are never
 * added, removed or reordered here, so row positions stay as the fragment last set them.
 */
package app.home;

import com.welveno.cad.entity.PaperLibEntity;
import com.welveno.cad.ui.home.ViewRecordFragment;

import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Pair;

/**
 * A raw FlowCollector: each value arrives as Object and is cast to Pair, so a flow that emits
 * anything else fails in emit with a ClassCastException.
 */
public final class ViewRecordCollector implements FlowCollector {
    public final int mode;
    public final ViewRecordFragment fragment;

    public ViewRecordCollector(ViewRecordFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    /**
     * Returns Unit right after the row is updated and never suspends, so the continuation is
     * unused and the emitter goes on at once.
     */
    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Both cases make the same call. The real split by mode happens inside applyUpdate.
        switch (this.mode) {
            case 0:
                return applyUpdate((Pair) value);
            default:
                return applyUpdate((Pair) value);
        }
    }

    // Case 0 renames the entry with the matching other id; otherwise updates the collect flag by drawing id
    public final Object applyUpdate(Pair pair) {
        Object next;
        PaperLibEntity paperLibEntity;
        switch (this.mode) {
            case 0:
                // Only the first entry whose other id equals pair.getFirst() is renamed to pair.getSecond(). If none
                // matches, nothing changes.
                Iterator it = this.fragment.getAdapter().getData().iterator();
                while (true) {
                    if (!it.hasNext()) {
                        next = null;
                        break;
                    }
                    next = it.next();
                    // Both sides are compared as ints, so the Pair's first element may be any
                    // Number; for example, a Long 7 matches an other id of 7.
                    if (((PaperLibEntity) next).getOtherId() == ((Number) pair.getFirst()).intValue()) {
                        break;
                    }
                }
                // Example: for Pair(7, "Plan B") and other ids [3, 7, 7], the scan stops on the
                // entry at index 1, and only that entry is renamed and redrawn.
                paperLibEntity = (PaperLibEntity) next;
                if (paperLibEntity != null) {
                    paperLibEntity.setName((String) pair.getSecond());
                    ViewRecordFragment viewRecordFragment = this.fragment;
                    // Redraws just that row, at the index of the entry in the adapter list.
                    viewRecordFragment.getAdapter().notifyItemChanged(viewRecordFragment.getAdapter().getData().indexOf(paperLibEntity));
                }
                return Unit.INSTANCE;
            default:
                // pair.getFirst() must be a Number (the drawing id) and pair.getSecond() a Boolean (the new collect
                // flag); otherwise the casts throw.
                int intValue = ((Number) pair.getFirst()).intValue();
                boolean booleanValue = ((Boolean) pair.getSecond()).booleanValue();
                // When setting the flag, a missing drawing id returns early. When clearing it,
                // this check is skipped and the search below simply finds nothing.
                if (booleanValue) {
                    Iterator it2 = this.fragment.getAdapter().getData().iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            next = null;
                            break;
                        }
                        next = it2.next();
                        if (((PaperLibEntity) next).getDrawingId() == intValue) {
                            break;
                        }
                    }
                    if (((PaperLibEntity) next) == null) {
                        return Unit.INSTANCE;
                    }
                }
                // Scans again from the start. When the flag is being set, this repeats the search
                // above and stops on the same entry.
                Iterator it3 = this.fragment.getAdapter().getData().iterator();
                while (true) {
                    if (!it3.hasNext()) {
                        next = null;
                        break;
                    }
                    next = it3.next();
                    if (((PaperLibEntity) next).getDrawingId() == intValue) {
                        break;
                    }
                }
                // Example: Pair(12, true) with drawing ids [5, 12] passes the early check, marks
                // the entry at index 1 as collected and redraws that row.
                paperLibEntity = (PaperLibEntity) next;
                if (paperLibEntity != null) {
                    // Only the first entry with this drawing id is updated. Later duplicates keep
                    // their old flag.
                    paperLibEntity.setCollect(booleanValue);
                    ViewRecordFragment viewRecordFragment2 = this.fragment;
                    viewRecordFragment2.getAdapter().notifyItemChanged(viewRecordFragment2.getAdapter().getData().indexOf(paperLibEntity));
                }
                return Unit.INSTANCE;
        }
    }
}
