package app.common;

import android.content.Context;
import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import androidx.core.net.UriKt;
import androidx.documentfile.provider.DocumentFile;

import app.core.SingleMediaScanner;

import org.koin.core.context.GlobalContext;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;

/**
 * Smallest form for the data layer (the full class waits in pending/ for its string and file
 * helpers): the storage folders, "" (or "/name") when external storage is unavailable, and the file
 * helpers the screens call.
 */
public abstract class FileUtils {
    public static final String paperDir;

    public static final String qqImpDir;

    public static final String wxImpDir;

    public static final String localImpDir;

    public static final String downloadDir;

    static {
        Context context = (Context) GlobalContext.INSTANCE.get().get(
                kotlin.jvm.JvmClassMappingKt.getKotlinClass(Context.class), null, null);
        File paperFilesDir = context.getExternalFilesDir("galraTor");
        String paperPath = paperFilesDir != null ? paperFilesDir.getPath() : null;
        paperDir = paperPath != null ? paperPath : "";

        // The three import directories live under the external cache dir. When that is
        // unavailable, each path is only the separator followed by the name, e.g. "/qqImp".
        String separator = File.separator;
        File cacheDir = context.getExternalCacheDir();
        String cachePath = cacheDir != null ? cacheDir.getPath() : "";
        qqImpDir = cachePath + separator + "qqImp";
        wxImpDir = cachePath + separator + "wxImp";
        localImpDir = cachePath + separator + "localImp";

        // Points into the shared Downloads folder on external storage, under a CadFiles subfolder.
        downloadDir = Environment.getExternalStorageDirectory().getPath() + separator
                + Environment.DIRECTORY_DOWNLOADS + separator + "CadFiles";
    }

    /**
     * Recursively deletes dirPath and its contents. Returns false when the path is missing or not
     * a directory, or stops at the first failed delete, which can leave partial contents. Entries
     * that are neither file nor directory are skipped.
     */
    public static final boolean deleteDirectory(String dirPath) {
        //如果last_char不是 "/",则自动添加
        if (!dirPath.endsWith(File.separator)) {
            dirPath = dirPath + File.separator;
        }
        File fileDir = new File(dirPath);
        //如果目录不存在或不为目录，返回false；
        if (!fileDir.exists() || !fileDir.isDirectory()) {
            return false;
        }
        boolean isFlag = true;
        File[] files = fileDir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile()) {
                    File file_child = new File(file.getAbsolutePath());
                    isFlag = file_child.exists() && file_child.isFile() && file_child.delete();
                    if (!isFlag) {
                        break;
                    }
                } else if (file.isDirectory()) {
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
        return fileDir.delete();
    }

    /**
     * Result is downloadDir, then the separator, then fileName.
     */
    public static final String getDownloadPath(String fileName) {
        return downloadDir + File.separator + fileName;
    }

    /**
     * Null or unknown schemes give false. For file URIs the extension must equal "dwg" ignoring
     * case. For content URIs the display name only has to end in "dwg" ignoring case, with no dot
     * required. (The caller passes its BaseActivity; this smallest form takes any Context.)
     */
    public static final boolean isDwgUri(Context context, Uri uri) {
        boolean result = false;
        String scheme = uri.getScheme();
        if (scheme != null) {
            switch (scheme) {
                case ContentResolver.SCHEME_FILE: {
                    String name = UriKt.toFile(uri).getName();
                    int dot = name.lastIndexOf('.');
                    String suffix = dot < 0 ? "" : name.substring(dot + 1);
                    result = suffix.toLowerCase(Locale.ROOT).equals("dwg");
                    break;
                }
                case ContentResolver.SCHEME_CONTENT: {
                    DocumentFile documentFile = DocumentFile.fromSingleUri(context, uri);
                    String path = documentFile != null ? documentFile.getName() : null;
                    if (path == null) {
                        path = "";
                    }
                    result = path.toLowerCase(Locale.ROOT).endsWith("dwg");
                    break;
                }
                default:
            }
        }
        return result;
    }

    /**
     * Writes JPEG at quality 100, replacing any existing file. IOException is logged and
     * swallowed, so the caller gets no failure signal.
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
     * The scanner is not kept; UriLambda.INSTANCE receives the result.
     */
    public static void scanFile(Context context, String path) {
        UriLambda callback = UriLambda.INSTANCE;
        new SingleMediaScanner(context, new File(path), callback);
    }
}
