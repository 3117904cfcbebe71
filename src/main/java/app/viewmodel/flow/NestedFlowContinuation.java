/*
 * Continuation for FileListEmitter.emit. It saves the resume result, sets label's sign bit and
 * re-enters emit with itself so the suspended emit can continue.
 */
package app.viewmodel.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NestedFlowContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FileListEmitter upstream;

    public NestedFlowContinuation(FileListEmitter fileListEmitter, Continuation completion) {
        super(completion);
        this.upstream = fileListEmitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.upstream.emit(null, this);
    }
}
