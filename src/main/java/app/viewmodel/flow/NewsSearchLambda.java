/*
 * Suspend lambda that maps a news search string to the Flow to show. create keeps the string in
 * query on a new instance bound to the same NewsSearchViewModel, and invoke runs invokeSuspend at
 * once. An empty query gives a flow of one null. Any other query returns loadNews(true).
 */
package app.viewmodel.flow;

import kotlin.Unit;
import com.welveno.cad.vm.NewsSearchViewModel;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import util.ScreenUtils;

public final class NewsSearchLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object query;
    public final NewsSearchViewModel viewModel;

    public NewsSearchLambda(NewsSearchViewModel newsSearchViewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = newsSearchViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        NewsSearchLambda coroutine = new NewsSearchLambda(this.viewModel, continuation);
        coroutine.query = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        String query = (String) value;
        return ((NewsSearchLambda) create(query, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        String query = (String) this.query;
        // query must be non-null, since it is cast and its length read directly. A non-empty query
        // of only spaces still calls loadNews.
        return query.length() == 0 ? ScreenUtils.just(null) : this.viewModel.loadNews(true);
    }
}
