/*
 * Displays search results in the search activity. create stores the emitted list on a fresh
 * instance, and invoke runs invokeSuspend on that copy at once. The content list view is made
 * visible in every case. A non-empty list goes to the content adapter, while a null or empty list
 * calls showEmptyContent instead.
 */
package app.galrator;

import android.view.View;

import com.welveno.cad.databinding.ActivitySearchGalraTorBinding;
import com.welveno.cad.ui.galrator.PaperLibSearchActivity;
import com.welveno.cad.ui.galrator.PaperLibSearchContentAdapter;

import java.util.Collection;
import java.util.List;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

public final class SearchResultContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Only create sets this. It may be null, because casting null to List succeeds.
     */
    public Object results;
    public final PaperLibSearchActivity activity;

    public SearchResultContinuation(PaperLibSearchActivity paperLibSearchActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = paperLibSearchActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SearchResultContinuation create = new SearchResultContinuation(this.activity, continuation);
        create.results = value;
        return create;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // A null emission passes this cast and reaches the null branch of invokeSuspend. Any other
        // non-List value throws ClassCastException.
        SearchResultContinuation create = (SearchResultContinuation) create((List) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Collection searchResults = (List) results;
        PaperLibSearchActivity paperLibSearchActivity = activity;
        // Three cases follow. For null, the empty content is shown. For a list [a, b], the adapter
        // receives two items. For an empty list, the empty content is shown just as for null.
        if (searchResults == null) {
            View rvContent = ((ActivitySearchGalraTorBinding) paperLibSearchActivity.getBinding()).rvContent;
            Intrinsics.checkNotNullExpressionValue(rvContent, "rvContent");
            rvContent.setVisibility(View.VISIBLE);
            paperLibSearchActivity.showEmptyContent();
        } else if (!searchResults.isEmpty()) {
            View rvContent2 = ((ActivitySearchGalraTorBinding) paperLibSearchActivity.getBinding()).rvContent;
            Intrinsics.checkNotNullExpressionValue(rvContent2, "rvContent");
            rvContent2.setVisibility(View.VISIBLE);
            ((PaperLibSearchContentAdapter) paperLibSearchActivity.contentAdapter.getValue()).setList(searchResults);
        } else {
            View rvContent3 = ((ActivitySearchGalraTorBinding) paperLibSearchActivity.getBinding()).rvContent;
            Intrinsics.checkNotNullExpressionValue(rvContent3, "rvContent");
            rvContent3.setVisibility(View.VISIBLE);
            // The list view is made visible here as well, before the empty content is shown.
            paperLibSearchActivity.showEmptyContent();
        }
        return Unit.INSTANCE;
    }
}
