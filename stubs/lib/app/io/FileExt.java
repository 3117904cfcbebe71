/* Shim for Kotlin's File.extension under the name app.io.FileExt: hands on to kotlin.io.FilesKt. */
package app.io;

import java.io.File;

public final class FileExt {
    private FileExt() {
    }

    public static String getExtension(File file) {
        return kotlin.io.FilesKt.getExtension(file);
    }
}
