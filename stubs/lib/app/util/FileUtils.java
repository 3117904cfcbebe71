/*
 * Shim for Coil's internal file helpers (coil.util's Context.safeCacheDir and Closeable.closeQuietly,
 * internal to Coil) under the short name app.util.FileUtils: getCacheDir is the app's cache
 * directory, made when missing; closeQuietly closes and drops any checked exception.
 */
package app.util;

import android.content.Context;

import java.io.Closeable;
import java.io.File;

public final class FileUtils {
    private FileUtils() {
    }

    public static File getCacheDir(Context context) {
        File dir = context.getCacheDir();
        dir.mkdirs();
        return dir;
    }

    public static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception ignored) {
        }
    }
}
