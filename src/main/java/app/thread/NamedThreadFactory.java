/*
 * ThreadFactory that gives every thread it creates the same fixed name and daemon flag.
 */
package app.thread;

import java.util.concurrent.ThreadFactory;
import kotlin.jvm.internal.Intrinsics;

public final class NamedThreadFactory implements ThreadFactory {

    public final String name;

    public final boolean daemon;

    public NamedThreadFactory(String name, boolean daemon) {
        super();
        this.name = name;
        this.daemon = daemon;
    }

    @Override
    public Thread newThread(Runnable r) {
        // Throws NullPointerException naming $name if the factory was built with a null name.
        Intrinsics.checkNotNullParameter(this.name, "$name");
        Thread thread = new Thread(r, this.name);
        // Daemon threads do not keep the JVM alive once all non-daemon threads end.
        thread.setDaemon(this.daemon);

        return thread;
    }
}
