/*
 * Sets up the WeChat API client and copies a file shared into the app by URI into an import
 * directory picked from the URI's provider prefix. resolveFile first works out a file name from
 * the URI, then picks a source code and directory from the lowercased URI. It copies the bytes to
 * a temporary file named with the clock, then renames that file to its final name. The saved path
 * and outcome come back in an ImportResult.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import app.common.FileUtils;
import app.model.ImportResult;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.net.Uri;

import androidx.core.net.UriKt;
import androidx.documentfile.provider.DocumentFile;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import kotlin.LazyKt;
import kotlin.text.StringsKt;

public final class WechatFileHelper implements KoinComponent {

    public final Context context;

    public final Lazy apiLazy;

    public Function1 onFileReady;

    public Function1 onError;

    public WechatFileHelper(Context context) {
        this.context = context;
        // GlobalContext.get throws if Koin is not started, so this helper must be built after Koin
        // starts.
        String appId = GlobalContext.INSTANCE.get().getProperty("wechatAppId");
        this.apiLazy = LazyKt.lazy(
                LazyThreadSafetyMode.SYNCHRONIZED,
                new LazyProvider(
                        this,
                        2
                )
        );
        // Calling getApi here forces the lazy client, built by LazyProvider kind 2, to be created
        // during construction.
        getApi().registerApp(appId);
        new WechatHelperJob(this, null);
    }

    public final IWXAPI getApi() {
        return (IWXAPI) this.apiLazy.getValue();
    }

    public final ImportResult resolveFile(Uri uri) {
        // Every branch of the source choice below replaces this starting value.
        String dir = FileUtils.qqImpDir;
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        String name = "";
        String savedPath = null;
        String scheme = uri.getScheme();
        if (scheme != null) {
            // The hash tests only pre-filter and the equals calls decide, so only the content and
            // file schemes yield a name. A null or any other scheme leaves the name empty.
            int iHashCode = scheme.hashCode();
            if (iHashCode != 3143036) {
                if (iHashCode == 951530617
                        && scheme.equals("content")) {
                    DocumentFile fromSingleUri = DocumentFile.fromSingleUri(
                            context,
                            uri
                    );
                    // If fromSingleUri or getName gives null, the name stays empty.
                    String documentName = fromSingleUri != null ? fromSingleUri.getName() :
                    null;
                    if (documentName != null) {
                        name = documentName;
                    }
                }
            } else if (scheme.equals("file"))
            {
                File file = UriKt.toFile(uri);
                String name2 = file.getName();
                Intrinsics.checkNotNullExpressionValue(name2, "getName(...)");
                name = name2;
            }
        }
        // Keep only the last path segment so the copy stays inside the import directory
        name = new File(name).getName();
        // A trailing "..bin" is removed, case-sensitively: "plan.dwg..bin" becomes "plan.dwg",
        // while "plan.DWG..BIN" is kept as it is.
        if (StringsKt.endsWith(
                name,
                "..bin",
                false
        )) {
            name = StringsKt.removeSuffix(
                    name,
                    "..bin"
            );
        }
        ImportResult result = new ImportResult();
        String string = uri.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        // Lowercasing with Locale.ROOT makes the prefix tests case-insensitive without
        // locale-specific letter rules.
        Locale locale = Locale.ROOT;
        String lowerCase = string.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        // The first provider prefix gives source 2, the second gives source 1, and everything else
        // gives source 3 with the local directory; the last two branches are identical.
        if (StringsKt.startsWith(
                lowerCase,
                "content://com.tencent.mm",
                false
        )) {
            result.source = 2;
            dir = FileUtils.wxImpDir;
        } else {
            String string2 = uri.toString();
            Intrinsics.checkNotNullExpressionValue(string2, "toString(...)");
            String lowerCase2 = string2.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
            if (StringsKt.startsWith(
                    lowerCase2,
                    "content://com.tencent.mobileqq",
                    false
            )) {
                result.source = 1;
                dir = FileUtils.qqImpDir;
            } else {
                String string3 = uri.toString();
                Intrinsics.checkNotNullExpressionValue(string3, "toString(...)");
                String lowerCase3 = string3.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase3, "toLowerCase(...)");
                if (StringsKt.startsWith(
                        lowerCase3,
                        "content://com.android.externalstorage.documents",
                        false
                )) {
                    result.source = 3;
                    dir = FileUtils.localImpDir;
                } else {
                    result.source = 3;
                    dir = FileUtils.localImpDir;
                }
            }
        }
        // Throws if the chosen directory is null. This check sits outside the try, so the error
        // propagates instead of becoming a failed result.
        Intrinsics.checkNotNullParameter(
                dir,
                "filePath"
        );
        try {
            // The millisecond clock is put in front so the copy does not land on the final name:
            // with the clock at 1234, "a.dwg" is first written as "1234a.dwg".
            String tempName = System.currentTimeMillis() + name;
            Intrinsics.checkNotNullParameter(tempName, "fileName");
            File file2 = new File(
                    dir,
                    tempName
            );
            File parentFile = file2.getParentFile();
            if (parentFile != null) {
                parentFile.mkdirs();
            }
            // An existing temporary file with the same name is replaced by an empty one.
            if (file2.exists()) {
                file2.delete();
                file2.createNewFile();
            } else {
                file2.createNewFile();
            }
            // Both streams are closed however the copy ends.
            try (InputStream inputStreamOpenInputStream = context.getContentResolver().openInputStream(
                    uri
            ); OutputStream fileOutputStream = new FileOutputStream(file2)) {
                // A null stream is a failure: the older file with the plain name stays.
                if (inputStreamOpenInputStream == null) {
                    throw new FileNotFoundException(uri.toString());
                }
                // Copies in chunks of 1024 × 1024 bytes; read returns -1 at the end of the stream,
                // which ends the loop.
                byte[] buffer = new byte[1048576];
                while (true) {
                    int read = inputStreamOpenInputStream.read(buffer);
                    if (read < 0) {
                        break;
                    } else {
                        fileOutputStream.write(buffer, 0, read);
                    }
                }
                fileOutputStream.flush();
            }
            File file3 = new File(
                    dir,
                    name
            );
            // The final name is freed first, so a new import replaces an older file of the same
            // name.
            if (file3.exists()) {
                file3.delete();
            }
            // If the rename fails, savedPath stays null and the result reports failure.
            if (file2.renameTo(file3)) {
                savedPath = file3.getPath();
            }
        } catch (Exception unused) {
        }
        // Any exception inside the try also ends with savedPath null, so failures come back as
        // success false with no path rather than being thrown.
        if (savedPath != null) {
            result.success = true;
            result.path = savedPath;
        } else {
            result.success = false;
        }
        return result;
    }

    @Override 
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
