/*
 * Shim for Koin's Logger under its short name u4.b: c is isAt(level), d log(level, message),
 * b display(level, message), all on the served Logger.
 */
package u4;

import org.koin.core.logger.Level;
import org.koin.core.logger.Logger;

public abstract class b extends Logger {
    protected b(Level level) {
        super(level);
    }

    public final boolean c(Level level) {
        return isAt(level);
    }

    public final void d(Level level, String message) {
        log(level, message);
    }

    public final void b(Level level, String message) {
        display(level, message);
    }
}
