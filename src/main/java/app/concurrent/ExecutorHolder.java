/*
 * Holds a static executor service and a lock object, plus one executor per instance; the
 * constructor keeps nothing from its callback argument.
 */
package app.concurrent;

import app.adapter.BinderDiffCallback;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class ExecutorHolder {
    public static ExecutorService executorService;
    public static final Object lock = new Object();
    public Executor executor;

    public ExecutorHolder(BinderDiffCallback callback) {
    }
}
