package app.news.ui;

import app.viewmodel.flow.SearchKeywordCoroutine;

import androidx.lifecycle.ViewModelKt;

import com.welveno.cad.databinding.ActivityNewsSearchBinding;
import com.welveno.cad.ui.news.NewsSearchActivity;
import com.welveno.cad.vm.NewsSearchViewModel;

/**
 * Handles a chosen keyword: shows it in the search box, drops focus, then starts the search.
 */
public final class NewsSearchKeywordHandler extends i3.i_2 implements q3.p_2 {
    public Object value;
    public final NewsSearchActivity activity;

    public NewsSearchKeywordHandler(NewsSearchActivity activity, g3.e completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final g3.e create(Object value, g3.e completion) {
        NewsSearchKeywordHandler newsSearchKeywordHandler = new NewsSearchKeywordHandler(activity, completion);
        newsSearchKeywordHandler.value = value;
        return newsSearchKeywordHandler;
    }

    @Override
    public final Object invoke(Object obj, Object s) {
        NewsSearchKeywordHandler newsSearchKeywordHandler = (NewsSearchKeywordHandler) create((String) obj, (g3.e) s);
        c3.m_2 t = c3.m_2.a;
        newsSearchKeywordHandler.invokeSuspend(t);
        return t;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        h3.a_2 suspended = h3.a_2.COROUTINE_SUSPENDED;
        P.b.u(result);
        // The value is the keyword string that was passed to invoke.
        String it1 = (String)this.value;
        int defaultArg = NewsSearchActivity.DEFAULT_ARG;
        ((ActivityNewsSearchBinding)this.activity.getBinding()).searchEdit.setText(it1);
        ((ActivityNewsSearchBinding)this.activity.getBinding()).searchEdit.clearFocus();
        F.b.j(this.activity);
        NewsSearchViewModel viewModel = (NewsSearchViewModel)this.activity.getSearchViewModel().getValue();
        F.a_2.r(it1, "keyword");

        // The search is launched in the ViewModel's scope, so it runs until the ViewModel is
        // cleared rather than ending with this coroutine.
        com.bumptech.glide.e.v(ViewModelKt.getViewModelScope(viewModel), null, 0, new SearchKeywordCoroutine(viewModel, it1, null), 3);
        return c3.m_2.a;
    }
}
