/*
 * Handles a keyword chosen on the news search screen. create binds the keyword string, and invoke
 * runs invokeSuspend at once without suspending. The body shows the keyword in the search field,
 * clears focus and hides the soft keyboard. It then launches a SearchKeywordCoroutine in the view
 * model's scope to run the search. That coroutine belongs to the view model, so this lambda
 * returns Unit without waiting for it.
 */
package app.news.ui;

import app.viewmodel.flow.SearchKeywordCoroutine;

import androidx.lifecycle.ViewModelKt;

import com.welveno.cad.databinding.ActivityNewsSearchBinding;
import com.welveno.cad.ui.news.NewsSearchActivity;
import com.welveno.cad.vm.NewsSearchViewModel;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import com.blankj.utilcode.util.KeyboardUtils;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class NewsSearchKeywordHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the keyword that create binds for this run.
     */
    public Object value;
    public final NewsSearchActivity activity;

    public NewsSearchKeywordHandler(NewsSearchActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        NewsSearchKeywordHandler newsSearchKeywordHandler = new NewsSearchKeywordHandler(activity, completion);
        newsSearchKeywordHandler.value = value;
        return newsSearchKeywordHandler;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The incoming value must be a String, or the cast throws ClassCastException.
        NewsSearchKeywordHandler newsSearchKeywordHandler = (NewsSearchKeywordHandler) create((String) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // Runs synchronously; Unit is returned whether or not the search has finished.
        newsSearchKeywordHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        String keyword = (String)this.value;
        ((ActivityNewsSearchBinding)this.activity.getBinding()).searchEdit.setText(keyword);
        ((ActivityNewsSearchBinding)this.activity.getBinding()).searchEdit.clearFocus();
        // Hiding the keyboard after clearing focus leaves the screen showing results rather than
        // editing.
        KeyboardUtils.hideSoftInput(this.activity);
        NewsSearchViewModel viewModel = (NewsSearchViewModel)this.activity.getSearchViewModel().getValue();
        // A null keyword throws here, before any search is launched.
        Intrinsics.checkNotNullParameter(keyword, "keyword");

        // Launched in viewModelScope with DEFAULT start, so the search runs on the view model's
        // lifetime and is cancelled with it, not with this lambda.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SearchKeywordCoroutine(viewModel, keyword, null));
        return Unit.INSTANCE;
    }
}
