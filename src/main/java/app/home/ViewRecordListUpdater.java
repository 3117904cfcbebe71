package app.home;

import androidx.viewbinding.ViewBinding;

import com.welveno.cad.databinding.FragmentViewRecordBinding;
import com.welveno.cad.ui.home.ViewRecordFragment;

import java.util.List;

public final class ViewRecordListUpdater extends i3.i_2 implements q3.p_2 {
    public final ViewRecordFragment $fragment;
    public Object L$0;

    public ViewRecordListUpdater(ViewRecordFragment viewRecordFragment, g3.e continuation) {
        super(2, continuation);
        this.$fragment = viewRecordFragment;
    }

    @Override
    public final g3.e create(Object obj, g3.e continuation) {
        ViewRecordListUpdater viewRecordListUpdater = new ViewRecordListUpdater(this.$fragment, continuation);
        viewRecordListUpdater.L$0 = obj;
        return viewRecordListUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ViewRecordListUpdater) (Object) create((List) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(c3.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        h3.a_2 coroutineSingletons = h3.a_2.COROUTINE_SUSPENDED;
        P.b.u(obj);
        List list = (List) this.L$0;
        // A non-empty list replaces the adapter data and hides the ad. Otherwise the data is
        // cleared with null and the ad is shown.
        boolean isEmptyList = F.a_2.z(list);
        ViewRecordFragment viewRecordFragment = this.$fragment;
        if (!isEmptyList) {
            int i = ViewRecordFragment.DEFAULT_POSITION;
            viewRecordFragment.getAdapter().setList(list);
            viewRecordFragment.setAdVisible(false);
        } else {
            int i2 = ViewRecordFragment.DEFAULT_POSITION;
            viewRecordFragment.getAdapter().setList(null);
            viewRecordFragment.setAdVisible(true);
        }
        // This runs after either branch, once the adapter already holds the new data.
        ViewBinding viewBinding = viewRecordFragment.binding;
        F.a_2.o(viewBinding);
        ((FragmentViewRecordBinding) viewBinding).refreshLayout.finishRefresh();
        return c3.m_2.a;
    }
}
