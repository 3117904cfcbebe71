/*
 * Builds fixed storage paths once when the class loads and offers file helpers: recursive
 * directory deletion, download paths, DWG detection for a URI, JPEG saving and media scanning. The
 * three import directories sit under the external cache directory, paperDir under an app-specific
 * external files folder and downloadDir under the public Download folder. Of the helpers, only
 * getDownloadPath reads these paths; the rest work on their arguments alone.
 */
package app.common;

import common.AppContext;
import app.core.SingleMediaScanner;
import kotlin.io.FilesKt;
import kotlin.text.StringsKt;
import app.text.StringUtils;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import androidx.core.net.UriKt;
import androidx.documentfile.provider.DocumentFile;

import com.welveno.cad.ui.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;

public abstract class FileUtils {

    public static final String qqImpDir;

    public static final String wxImpDir;

    public static final String localImpDir;

    public static final String paperDir;

    public static final String downloadDir;

    static {
        // The initializer reads the application context through AppContext, so that context must
        // be available before FileUtils is first used; the cache directory is looked up again for
        // each path.
        String separator = File.separator;

        StringBuilder qqBuilder = new StringBuilder();
        File qqCacheDir = AppContext.getAppContext().getExternalCacheDir();
        String qqCachePath = qqCacheDir != null ? qqCacheDir.getPath() : null;
        qqImpDir = StringUtils.joinPath(
                qqBuilder.append(qqCachePath == null ? "" : qqCachePath),
                separator,
                "qqImp");

        StringBuilder wxBuilder = new StringBuilder();
        File wxCacheDir = AppContext.getAppContext().getExternalCacheDir();
        String wxCachePath = wxCacheDir != null ? wxCacheDir.getPath() : null;
        // With no external cache directory the prefix is empty, so the path is just separator plus
        // name, e.g. "/wxImp"; localImpDir behaves the same way.
        wxImpDir = wxBuilder
                .append(wxCachePath == null ? "" : wxCachePath)
                .append(separator)
                .append("wxImp")
                .toString();

        StringBuilder localBuilder = new StringBuilder();
        File localCacheDir = AppContext.getAppContext().getExternalCacheDir();
        String localCachePath = localCacheDir != null ? localCacheDir.getPath() : null;
        localImpDir = localBuilder
                .append(localCachePath == null ? "" : localCachePath)
                .append(separator)
                .append("localImp")
                .toString();

        File paperFilesDir = AppContext.getAppContext().getExternalFilesDir("galraTor");
        String paperPath = paperFilesDir != null ? paperFilesDir.getPath() : null;
        // Empty when external storage is unavailable, so callers must check paperDir before
        // treating it as a directory.
        paperDir = paperPath != null ? paperPath : "";

        // Example result: storage root + "/Download/CadFiles", outside the app-specific folders.
        downloadDir = new StringBuilder()
                .append(Environment.getExternalStorageDirectory().getPath())
                .append(separator)
                .append(Environment.DIRECTORY_DOWNLOADS)
                .append(separator)
                .append("CadFiles")
                .toString();
    }

    /**
     * Deletes depth-first and returns true only if the directory itself is removed. The first file
     * or subdirectory that fails to delete stops the walk and leaves later entries in place; a
     * missing path or a non-directory returns false at once.
     */
    public static final boolean deleteDirectory(String dirPath) {
        //如果last_char不是 "/",则自动添加
        if (!StringsKt.endsWith(dirPath, File.separator, false)) {
            dirPath = dirPath + File.separator;
        }
        File fileDir = new File(dirPath);
        //如果目录不存在或不为目录，返回false；
        if (!fileDir.exists() || !fileDir.isDirectory()) {
            return false;
        }
        boolean isFlag = true;
        //删除文件夹下的文件，包括子文件(夹)；
        File[] files = fileDir.listFiles();
        // A null listing skips the loop and goes straight to deleting the directory, which fails
        // if it still has entries.
        if (files != null) {
            for (File file : files) {
                //如果file_child为文件，直接删除
                if (file.isFile()) {
                    File file_child = new File(file.getAbsolutePath());
                    if (file_child.exists() && file_child.isFile()) {
                        isFlag = file_child.delete();
                    } else {
                        isFlag = false;
                    }
                    if (!isFlag) {
                        break;
                    }
                }
                //如果file_child为文件夹，递归删除
                else if (file.isDirectory()) {
                    // Entries that are neither file nor directory match neither branch and are
                    // skipped, so if any exist the final delete of this directory fails.
                    isFlag = deleteDirectory(file.getAbsolutePath());
                    if (!isFlag) {
                        break;
                    }
                }
            }
        }
        if (!isFlag) {
            return false;
        }
        //删除当前目录；
        if (fileDir.delete()) {
            Log.e("--Method--", "Copy_Delete.deleteDirectory: 删除目录" + dirPath + "成功！");
            return true;
        } else {
            return false;
        }
    }

    public static final String getDownloadPath(String fileName) {
        return StringUtils.joinPath(
                new StringBuilder().append(downloadDir),
                File.separator,
                fileName);
    }


    /**
     * The two schemes are tested differently. File URIs compare the extension case-insensitively,
     * so "a.DWG" matches. Content URIs test the display name case-sensitively with no dot, so
     * "a.DWG" fails and "xdwg" matches. A null or other scheme gives false.
     */
    public static final boolean isDwgUri(BaseActivity context, Uri uri) {
        boolean result = false;
        String scheme = uri.getScheme();
        if (scheme != null) {
            switch (scheme) {
                case ContentResolver.SCHEME_FILE: {
                    File file = UriKt.toFile(uri);
                    String suffix = FilesKt.getExtension(file).toLowerCase(Locale.ROOT);
                    result = suffix.equals("dwg");
                    break;
                }
                case ContentResolver.SCHEME_CONTENT: {
                    DocumentFile documentFile = DocumentFile.fromSingleUri(context, uri);
                    String path = documentFile != null
                            ? documentFile.getName()
                            : null;
                    if (path == null) {
                        path = "";
                    }
                    result = StringsKt.endsWith(path, "dwg", false);
                    break;
                }
                default:
            }
        }
        return result;
    }

    /**
     * Writes the bitmap as JPEG at quality 100 and replaces any existing file; an IOException is
     * only logged, so callers get no success signal.
     */
    public static final void saveBitmapAsJpg(Bitmap bitmap, File savePath) {
        try {
            FileOutputStream fos;
            fos = new FileOutputStream(savePath);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            Log.e("dadada", "saveBitmapAsJpg: " + e);
            e.printStackTrace();
        }
    }

    /**
     * Constructing SingleMediaScanner with the file and the shared UriLambda callback is the whole
     * action; the instance is not kept.
     */
    public static void scanFile(Context context, String path) {
        UriLambda callback = UriLambda.INSTANCE;
        new SingleMediaScanner(context, new File(path), callback);
    }
}
