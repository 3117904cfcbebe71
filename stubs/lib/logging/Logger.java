/* Shim for Timber's tree under the name logging.Logger: tree is timber.log.Timber.Forest. */
package logging;

import timber.log.Timber;

public final class Logger {
    public static final Timber.Tree tree = Timber.Forest;

    private Logger() {
    }
}
