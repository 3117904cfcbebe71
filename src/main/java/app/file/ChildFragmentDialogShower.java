/*
 * Coroutine block that shows a loading dialog in a fragment's child FragmentManager. create copies
 * the captured dialog and fragment into a fresh instance, and invoke builds that instance and runs
 * its body at once. The body never suspends, so invoke always returns Unit.
 */
package app.file;

import androidx.fragment.app.FragmentManager;

import com.welveno.cad.dialog.LoadingDialogFragment;
import com.welveno.cad.ui.BaseDialogFragment;
import com.welveno.cad.ui.BaseFileFragment;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ChildFragmentDialogShower extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoadingDialogFragment loadingFragment;
    public final BaseFileFragment fragment;

    public ChildFragmentDialogShower(LoadingDialogFragment loadingDialogFragment, BaseFileFragment baseFileFragment, Continuation completion) {
        super(2, completion);
        this.loadingFragment = loadingDialogFragment;
        this.fragment = baseFileFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ChildFragmentDialogShower(loadingFragment, fragment, completion);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // create ignores the value argument; each call gets its own instance.
        ChildFragmentDialogShower childFragmentDialogShower = (ChildFragmentDialogShower) create(value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        childFragmentDialogShower.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before the fragment is touched.
        ResultKt.throwOnFailure(result);
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        // No arguments are passed, and a null child manager has already thrown on the line above.
        loadingFragment.showWithArguments(childFragmentManager, null);
        return Unit.INSTANCE;
    }
}
