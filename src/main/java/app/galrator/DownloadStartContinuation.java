/*
 * When invoked, marks one library entity as RUNNING through the fragment's static
 * updateDownloadState. invoke builds a fresh instance through create and runs its invokeSuspend at
 * once, returning Unit. The passed value plays no part in the result.
 */
package app.galrator;

import com.welveno.cad.entity.DownloadState;
import com.welveno.cad.entity.PaperLibEntity;
import com.welveno.cad.ui.galrator.PaperLibInnerFragment;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;

public final class DownloadStartContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PaperLibInnerFragment fragment;
    public final PaperLibEntity entity;

    public DownloadStartContinuation(PaperLibEntity paperLibEntity, PaperLibInnerFragment paperLibInnerFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = paperLibInnerFragment;
        this.entity = paperLibEntity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // create ignores value. The entity and fragment carry over from this instance, so every copy
        // targets the same item.
        PaperLibInnerFragment fragment = this.fragment;
        return new DownloadStartContinuation(this.entity, fragment, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // value is passed on without a cast, so unlike the Boolean-taking sibling classes any
        // emitted type is accepted here.
        DownloadStartContinuation create = (DownloadStartContinuation) create(value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows only if result holds a failure. invoke always passes Unit.
        ResultKt.throwOnFailure(result);
        PaperLibEntity entity = this.entity;
        DownloadState state = DownloadState.RUNNING;
        // The state is always RUNNING, whatever value triggered the call. The static helper takes
        // the fragment explicitly.
        PaperLibInnerFragment.updateDownloadState(this.fragment, entity, state);
        return Unit.INSTANCE;
    }
}
