/*
 * A suspend lambda that takes a Boolean flag and, when the flag is true, starts a
 * DownloadFileCoroutine for the held entity in the fragment's lifecycle scope. When the flag is
 * false it does nothing. invoke builds a fresh copy through create, which stores the flag in
 * enabled, and then runs invokeSuspend on that copy at once.
 */
package app.galrator;

import androidx.lifecycle.LifecycleOwnerKt;

import com.welveno.cad.entity.PaperLibEntity;
import com.welveno.cad.ui.galrator.PaperLibInnerFragment;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DownloadFlagContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Only create sets this. On an instance built directly by the constructor it stays false.
     */
    public boolean enabled;
    public final PaperLibInnerFragment fragment;
    public final PaperLibEntity entity;

    public DownloadFlagContinuation(PaperLibEntity paperLibEntity, PaperLibInnerFragment paperLibInnerFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = paperLibInnerFragment;
        this.entity = paperLibEntity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        PaperLibInnerFragment fragment = this.fragment;
        DownloadFlagContinuation continuation2 = new DownloadFlagContinuation(this.entity, fragment, continuation);
        // The cast and unboxing throw on a null or non-Boolean value.
        continuation2.enabled = ((Boolean) value).booleanValue();
        return continuation2;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        boolean enabled = ((Boolean) value).booleanValue();
        DownloadFlagContinuation create = (DownloadFlagContinuation) create(Boolean.valueOf(enabled), (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows only if result holds a failure. invoke always passes Unit, so it passes
        // through.
        ResultKt.throwOnFailure(result);
        if (enabled) {
            PaperLibInnerFragment paperLibInnerFragment = this.fragment;
            // getClass() throws NullPointerException when fragment is null, before anything is
            // launched.
            paperLibInnerFragment.getClass();
            // launch returns at once, so invokeSuspend does not wait for the download. The
            // coroutine is tied to the fragment's lifecycle scope.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(paperLibInnerFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DownloadFileCoroutine(this.entity, paperLibInnerFragment, null));
        }
        return Unit.INSTANCE;
    }
}
