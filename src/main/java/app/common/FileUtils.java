package app.common;

import android.content.Context;

import org.koin.core.context.GlobalContext;

import java.io.File;

/**
 * Smallest form for the data layer (the full class waits in pending/ for the app context helper):
 * the folder downloaded library drawings are kept in, "" when external files are unavailable.
 */
public abstract class FileUtils {
    public static final String paperDir;

    static {
        Context context = (Context) GlobalContext.INSTANCE.get().get(
                kotlin.jvm.JvmClassMappingKt.getKotlinClass(Context.class), null, null);
        File paperFilesDir = context.getExternalFilesDir("galraTor");
        String paperPath = paperFilesDir != null ? paperFilesDir.getPath() : null;
        paperDir = paperPath != null ? paperPath : "";
    }
}
