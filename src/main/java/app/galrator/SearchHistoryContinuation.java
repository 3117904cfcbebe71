/*
 * Shows the search history in the search activity. create stores the emitted list on a fresh
 * instance, and invoke runs invokeSuspend on that copy at once. invokeSuspend hands the list to
 * the history adapter and then sets visibility. The history container is made visible every time,
 * while the title and the delete icon appear only when the list has entries.
 */
package app.galrator;

import android.view.View;

import com.welveno.cad.databinding.ActivitySearchGalraTorBinding;
import com.welveno.cad.ui.galrator.PaperLibSearchActivity;
import com.welveno.cad.ui.galrator.PaperLibSearchHistoryAdapter;

import java.util.Collection;
import java.util.List;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

public final class SearchHistoryContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Only create sets this. It is cast to List in invokeSuspend.
     */
    public Object history;
    public final PaperLibSearchActivity activity;

    public SearchHistoryContinuation(PaperLibSearchActivity paperLibSearchActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = paperLibSearchActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SearchHistoryContinuation create = new SearchHistoryContinuation(this.activity, continuation);
        create.history = value;
        return create;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // A value that is not a List fails here with ClassCastException.
        SearchHistoryContinuation create = (SearchHistoryContinuation) create((List) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Collection data = (List) history;
        PaperLibSearchActivity paperLibSearchActivity = this.activity;
        ((PaperLibSearchHistoryAdapter) paperLibSearchActivity.historyAdapter.getValue()).setList(data);
        View clSearchHistory = ((ActivitySearchGalraTorBinding) paperLibSearchActivity.getBinding()).clSearchHistory;
        Intrinsics.checkNotNullExpressionValue(clSearchHistory, "clSearchHistory");
        // The container is shown even for an empty list, which then leaves a panel with neither
        // title nor delete icon.
        clSearchHistory.setVisibility(View.VISIBLE);
        View tvHistoryTitle = ((ActivitySearchGalraTorBinding) paperLibSearchActivity.getBinding()).tvHistoryTitle;
        Intrinsics.checkNotNullExpressionValue(tvHistoryTitle, "tvHistoryTitle");
        // data.isEmpty() ^ true means the list has entries, and 0 and 8 are View.VISIBLE and
        // View.GONE. With 3 entries the title gets 0 and shows; with none it gets 8 and takes no
        // space.
        tvHistoryTitle.setVisibility(data.isEmpty() ^ true ? 0 : 8);
        View ivDelete = ((ActivitySearchGalraTorBinding) paperLibSearchActivity.getBinding()).ivDelete;
        Intrinsics.checkNotNullExpressionValue(ivDelete, "ivDelete");
        // This uses the same test as the title, so the title and the delete icon always show or
        // hide together.
        ivDelete.setVisibility(data.isEmpty() ^ true ? 0 : 8);
        return Unit.INSTANCE;
    }
}
