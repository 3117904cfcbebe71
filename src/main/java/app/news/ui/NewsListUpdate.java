/*
 * Suspend-lambda body that applies a loaded page of news to NewsFragment. create binds the list to
 * a new instance, and invoke runs invokeSuspend on it at once without suspending. On refresh it
 * replaces the adapter data and posts an ad-visibility check on the RecyclerView. Otherwise it
 * appends the page and, from its size, ends or completes load-more. Both paths then finish the
 * refresh indicator.
 */
package app.news.ui;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.welveno.cad.databinding.FragmentNewsBinding;
import com.welveno.cad.ui.news.NewsFragment;
import com.welveno.cad.views.AdItemVisibleScrollLoadListener;

import java.util.List;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

public final class NewsListUpdate extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Holds the list that create binds for this run.
     */
    public Object value;
    public final boolean refresh;
    public final NewsFragment fragment;

    public NewsListUpdate(NewsFragment fragment, Continuation completion, boolean refresh) {
        super(2, completion);
        this.refresh = refresh;
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // A fresh instance per call keeps each list separate from the others.
        NewsListUpdate newsListUpdate = new NewsListUpdate(fragment,completion, refresh);
        newsListUpdate.value = value;
        return newsListUpdate;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        NewsListUpdate newsListUpdate = (NewsListUpdate) create((List) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // Runs the body synchronously and returns Unit instead of a suspended marker.
        newsListUpdate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if result is a failure; invoke always passes Unit, so this passes.
        ResultKt.throwOnFailure(result);
        List list = (List) this.value;
        boolean refresh = this.refresh;
        NewsFragment fragment = this.fragment;
        if (refresh){
            //刷新时重新设置列表数据
            fragment.getNewsAdapter().setList(list);

            AdItemVisibleScrollLoadListener adItemListener = fragment.adScrollListener;
            // Throws if the fragment's lateinit listener was never assigned.
            if (adItemListener == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adItemListener");
                throw null;
            }
            // No check is scheduled when the listener has no adapter.
            if (adItemListener.adapter != null) {
                View recyclerView = adItemListener.adapter.getRecyclerViewOrNull();
                if (recyclerView == null) {
                    throw new IllegalStateException("Please get it after onAttachedToRecyclerView()".toString());
                } else {
                    // Posting defers the check until after the view processes the new list; a
                    // RecyclerView that is not yet attached makes the branch above throw instead.
                    recyclerView.post(new com.welveno.cad.views.AdItemsCheckTask(15, adItemListener, recyclerView));
                }
            }
        }else {
            //不是第一页时进行添加
            fragment.getNewsAdapter().addData(list);
            // A page is 20 items: 12 items calls loadMoreEnd, while 20 calls loadMoreComplete so
            // more can be requested.
            if (list.size() < 20) {
                //不足一页：加载结束
                fragment.getNewsAdapter().getLoadMoreModule().loadMoreEnd();
            } else {
                //加载完成
                fragment.getNewsAdapter().getLoadMoreModule().loadMoreComplete();
            }
        }
        ViewBinding viewBinding = fragment.binding;
        // Throws NullPointerException if the fragment's binding is already null.
        Intrinsics.checkNotNull(viewBinding);
        ((FragmentNewsBinding)viewBinding).refreshLayout.finishRefresh();
        return Unit.INSTANCE;
    }
}
