/*
 * Continuation for FileListEmitter.emit. It keeps the value it is resumed with, sets label's top
 * bit and calls emit back with itself to finish the suspended call.
 */
package app.viewmodel.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RelayFlowContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FileListEmitter upstream;

    public RelayFlowContinuation(FileListEmitter fileListEmitter, Continuation completion) {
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
