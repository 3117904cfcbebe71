/*
 * Shim for the logger's companion marker under the name logs.LogTags: companionMarker is read
 * before each log call and holds the priority the callers log at (android.util.Log.ERROR).
 */
package logs;

import android.util.Log;

public final class LogTags {
    public static final int companionMarker = Log.ERROR;

    /** The same marker under the name other callers read. */
    public static final int priority = Log.ERROR;

    private LogTags() {
    }
}
