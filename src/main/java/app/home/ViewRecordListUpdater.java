/*
 * Puts a newly loaded record list into the view-record screen. create stores the List in records,
 * and invoke runs invokeSuspend on the fresh instance. A null or empty list clears the adapter and
 * shows the ad. A non-empty list replaces the adapter data and hides the ad. Both branches then
 * end the refresh on the fragment's refresh layout.
 */
package app.home;

import androidx.viewbinding.ViewBinding;

import com.welveno.cad.databinding.FragmentViewRecordBinding;
import com.welveno.cad.ui.home.ViewRecordFragment;

import java.util.List;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.welveno.cad.utils.AdItems;
import kotlin.ResultKt;

public final class ViewRecordListUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ViewRecordFragment fragment;
    public Object records;

    public ViewRecordListUpdater(ViewRecordFragment viewRecordFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = viewRecordFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ViewRecordListUpdater viewRecordListUpdater = new ViewRecordListUpdater(this.fragment, continuation);
        viewRecordListUpdater.records = value;
        return viewRecordListUpdater;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ViewRecordListUpdater) create((List) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        List list = (List) this.records;
        // AdItems.isNullOrEmpty treats both null and an empty list as empty, so the two cases take
        // the same branch.
        boolean isEmptyList = AdItems.isNullOrEmpty(list);
        ViewRecordFragment viewRecordFragment = this.fragment;
        if (!isEmptyList) {
            viewRecordFragment.getAdapter().setList(list);
            viewRecordFragment.setAdVisible(false);
        } else {
            // The adapter is given null rather than the empty list, and the ad is shown in its
            // place.
            viewRecordFragment.getAdapter().setList(null);
            viewRecordFragment.setAdVisible(true);
        }
        // The binding is read after the list is set; if it is null, checkNotNull throws before
        // finishRefresh runs.
        ViewBinding viewBinding = viewRecordFragment.binding;
        Intrinsics.checkNotNull(viewBinding);
        ((FragmentViewRecordBinding) viewBinding).refreshLayout.finishRefresh();
        return Unit.INSTANCE;
    }
}
