/*
 * One collector class serves three flows of the fragment, chosen by the index given at
 * construction. Index 0 forwards a Boolean to the view model through FlagJob. Index 1 pushes a
 * page list into the adapter, toggles the ad view and ends the pull-to-refresh. Any other index
 * applies a (drawingId, collected) pair to the matching adapter row. No branch suspends; each
 * returns Unit directly.
 */
package app.galrator;

import app.core.MainViewModel;
import app.core.FlagJob;
import app.core.UpdateListCoroutine;

import com.welveno.cad.databinding.FragmentGalraTorInnerBinding;
import com.welveno.cad.entity.PaperLibEntity;
import com.welveno.cad.ui.galrator.PaperLibInnerFragment;

import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.internal.Intrinsics;
import com.welveno.cad.utils.AdItems;
import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PaperLibInnerCollector implements FlowCollector {

    public final PaperLibInnerFragment fragment;
    /**
     * This is fixed at construction. Every value other than 0 and 1, negative ones included, falls
     * into the pair branch.
     */
    public final int index;

    public PaperLibInnerCollector(PaperLibInnerFragment paperLibInnerFragment, int i) {
        this.index = i;
        this.fragment = paperLibInnerFragment;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        PaperLibInnerFragment paperLibInnerFragment = this.fragment;
        // index picks the flow being collected: 0 loading flag, 1 page list, otherwise (drawingId, collected) pair
        switch (this.index) {
            case 0:
                // Unboxing throws NullPointerException on a null emission.
                boolean status = (Boolean) value;
                MainViewModel viewModel = paperLibInnerFragment.getViewModel();
                // Launched in the view model's scope, so emit returns before FlagJob runs.
                BuildersKt.launch(viewModel.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FlagJob(viewModel, status, null));
                return unit;
            case 1:
                List list = (List) value;
                // Only the list for page index 0 is also sent to the view model through
                // UpdateListCoroutine. Other pages reach the adapter only.
                if (paperLibInnerFragment.pageIndex == 0) {
                    MainViewModel pageViewModel = paperLibInnerFragment.getViewModel();
                    BuildersKt.launch(pageViewModel.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateListCoroutine(pageViewModel, list, null));
                }
                // When AdItems.isNullOrEmpty(list) holds, the adapter keeps its previous items and only the ad
                // visibility changes.
                if (AdItems.isNullOrEmpty(list)) {
                    paperLibInnerFragment.setAdVisible(true);
                } else {
                    // setList replaces the adapter's data with this list rather than appending to
                    // it.
                    paperLibInnerFragment.getAdapter().setList(list);
                    paperLibInnerFragment.setAdVisible(false);
                }
                FragmentGalraTorInnerBinding binding = (FragmentGalraTorInnerBinding) paperLibInnerFragment.binding;
                // Throws if binding is null, so this branch needs the fragment's view binding to
                // exist when a list arrives.
                Intrinsics.checkNotNull(binding);
                // Runs after both the empty and the non-empty case, so the refresh indicator
                // always stops once a list arrives.
                binding.refreshLayout.finishRefresh();
                return unit;
            default:
                // The pair's first part must be a Number and its second a Boolean, or the casts
                // below throw.
                Pair pair = (Pair) value;
                Iterator iterator = paperLibInnerFragment.getAdapter().getData().iterator();
                Object found;
                while (true) {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    Object element = iterator.next();
                    PaperLibEntity to = (PaperLibEntity) element;
                    // pair.getFirst() is compared as a Number against drawingId. Only the first item with
                    // that id gets the new collect flag; later duplicates keep their old one.
                    if (to.getDrawingId() == ((Number) pair.getFirst()).intValue()) {
                        found = element;
                        break;
                    }
                }
                PaperLibEntity paperLibEntity = (PaperLibEntity) found;
                // With no matching row, nothing changes and nothing is redrawn.
                if (paperLibEntity != null) {
                    paperLibEntity.setCollect((Boolean) pair.getSecond());
                    // indexOf scans again to find the position that notifyItemChanged needs for
                    // the updated row.
                    paperLibInnerFragment.getAdapter().notifyItemChanged(paperLibInnerFragment.getAdapter().getData().indexOf(paperLibEntity));
                }
                return unit;
        }
    }
}
