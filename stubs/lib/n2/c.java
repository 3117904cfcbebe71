/*
 * Shim for the app's logger under its short name: n2.c.a.b(priority, throwable, tag) logs through Timber.
 */
package n2;

import timber.log.Timber;

public final class c {
    public static final c a = new c();

    public void b(int priority, Throwable t, String tag) {
        Timber.tag(tag).log(priority, t);
    }
}
