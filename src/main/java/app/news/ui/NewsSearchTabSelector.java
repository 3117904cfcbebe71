/*
 * Chooses the search screen's ViewPager page from a list result. create binds the list, and invoke
 * runs invokeSuspend at once without suspending. A null list shows page 0, and any other list
 * shows page 1. Each switch passes false to setCurrentItem, so the page changes without a
 * smooth-scroll animation.
 */
package app.news.ui;

import com.welveno.cad.databinding.ActivityNewsSearchBinding;
import com.welveno.cad.ui.news.NewsSearchActivity;

import java.util.Collection;
import java.util.List;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;

public final class NewsSearchTabSelector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the list that create binds; it may be null.
     */
    public Object value;
    public final NewsSearchActivity activity;

    public NewsSearchTabSelector(NewsSearchActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        NewsSearchTabSelector newsSearchTabSelector = new NewsSearchTabSelector(activity, completion);
        newsSearchTabSelector.value = value;
        return newsSearchTabSelector;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Any non-List value makes this cast throw ClassCastException.
        NewsSearchTabSelector newsSearchTabSelector = (NewsSearchTabSelector) create((List) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        newsSearchTabSelector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Iterable value = (List)this.value;
        // Only null selects page 0; both an empty and a non-empty list select page 1.
        if (value == null) {
            ((ActivityNewsSearchBinding)this.activity.getBinding()).viewPager.setCurrentItem(0, false);
        } else if (!((Collection) value).isEmpty()) {
            ((ActivityNewsSearchBinding)this.activity.getBinding()).viewPager.setCurrentItem(1, false);
        } else {
            ((ActivityNewsSearchBinding)this.activity.getBinding()).viewPager.setCurrentItem(1, false);
        }

        return Unit.INSTANCE;
    }
}
