/*
 * Saved state for a suspended DownloadWorker.doWork call. Its fields keep the worker, URL, file
 * name and path, the last resumed value and the current step across suspensions.
 */
package app.core;

import com.welveno.cad.utils.DownloadWorker;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DownloadWorkerContinuation extends ContinuationImpl {

    public final DownloadWorker owner;

    public DownloadWorker worker;

    public String url;

    public String fileName;

    public String filePath;

    public Object result;

    public int label;

    public DownloadWorkerContinuation(DownloadWorker downloadWorker, Continuation continuation) {
        super(continuation);
        this.owner = downloadWorker;
    }

    @Override 
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label is set to mark this frame as being resumed before doWork is entered
        // again with it.
        this.label |= Integer.MIN_VALUE;
        return this.owner.doWork(this);
    }
}
