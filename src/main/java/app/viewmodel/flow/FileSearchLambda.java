/*
 * Suspend lambda that maps a search string to the Flow to display. create keeps the string in
 * query on a new instance bound to the same FileSearchViewModel, and invoke runs invokeSuspend at
 * once. An empty query gives a flow of a single null. Any other query loads page 1 through
 * loadPageWithAds.
 */
package app.viewmodel.flow;

import kotlin.Unit;
import com.welveno.cad.vm.FileSearchViewModel;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import util.ScreenUtils;

public final class FileSearchLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object query;
    public final FileSearchViewModel viewModel;

    public FileSearchLambda(FileSearchViewModel fileSearchViewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = fileSearchViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        FileSearchLambda coroutine = new FileSearchLambda(this.viewModel, continuation);
        coroutine.query = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        String query = (String) value;
        return ((FileSearchLambda) create(query, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        String query = (String) this.query;
        // query is cast and read without a null check, so it must be non-null. Only length zero
        // counts as empty, so a query of one space still loads page 1.
        return query.length() == 0 ? ScreenUtils.just(null) : this.viewModel.loadPageWithAds(1);
    }
}
