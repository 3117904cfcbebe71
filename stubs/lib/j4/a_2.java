/*
 * Shim for koin-android's AndroidLogger under its short name j4.a_2: a u4.b logger whose lines go
 * to the served AndroidLogger (Logcat); the argument is the level's ordinal in Level (0 = DEBUG).
 */
package j4;

import org.koin.android.logger.AndroidLogger;
import org.koin.core.logger.Level;

public final class a_2 extends u4.b {
    private final AndroidLogger logger;

    public a_2(int level) {
        super(Level.values()[level]);
        this.logger = new AndroidLogger(getLevel());
    }

    @Override
    public void display(Level level, String message) {
        logger.display(level, message);
    }
}
