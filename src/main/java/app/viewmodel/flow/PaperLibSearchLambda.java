/*
 * Suspend lambda that filters the paper list held by the view model's MainViewModel by name. The
 * keyword is fixed at construction. create ignores its value argument and copies the keyword and
 * view model into a new instance. invoke casts the value to CoroutineScope before running
 * invokeSuspend. A blank keyword yields null. Otherwise the result is a new list of the entries
 * whose name contains the keyword.
 */
package app.viewmodel.flow;

import kotlin.Unit;
import com.welveno.cad.entity.PaperLibEntity;
import com.welveno.cad.vm.PaperLibSearchViewModel;
import app.core.MainViewModel;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

public final class PaperLibSearchLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String keyword;
    public final PaperLibSearchViewModel viewModel;

    public PaperLibSearchLambda(PaperLibSearchViewModel viewModel, String keyword, Continuation completion) {
        super(2, completion);
        this.keyword = keyword;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        String keyword = this.keyword;
        return new PaperLibSearchLambda(this.viewModel, keyword, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((PaperLibSearchLambda) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        String keyword = this.keyword;
        List found = null;
        if (!StringsKt.isBlank(keyword)) {
            // The list is read at call time and each item is cast to PaperLibEntity, so it must
            // hold only that type.
            Iterable papers = (Iterable) ((MainViewModel) this.viewModel.paperSource.getValue()).fileList.getValue();
            ArrayList matches = new ArrayList();
            for (Object next : papers) {
                // The false argument makes matching case-sensitive. For example, keyword "plan"
                // matches "floorplan" but not "Plan A".
                if (StringsKt.contains(((PaperLibEntity) next).getName(), keyword, false)) {
                    matches.add(next);
                }
            }
            found = matches;
        }
        // Callers must handle null for a blank keyword and an empty list when nothing matches.
        return found;
    }
}
