/*
 * Asks the media scanner to index one file and reports the resulting content URI. Construction
 * connects at once. The connection callback starts the scan, and the completion callback
 * disconnects and then hands the URI to the stored callback.
 */
package app.core;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

import java.io.File;

import kotlin.jvm.functions.Function1;

public final class SingleMediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {

    public final MediaScannerConnection connection;

    public final File file;

    public final Function1 callback;

    public SingleMediaScanner(Context context, File file, Function1 function1) {
        this.file = file;
        this.callback = function1;
        this.connection = new MediaScannerConnection(context, this);
        this.connection.connect();
    }

    @Override // android.media.MediaScannerConnection.MediaScannerConnectionClient
    public final void onMediaScannerConnected() {
        File file = this.file;
        Log.d("SingleMediaScanner", "onMediaScannerConnected start to scan " + file);
        // A null MIME type lets the scanner infer the type from the file extension.
        this.connection.scanFile(file.getAbsolutePath(), null);
    }

    @Override // android.media.MediaScannerConnection.MediaScannerConnectionClient
    public final void onScanCompleted(String path, Uri uri) {
        this.connection.disconnect();
        // The URI is null when the scan failed, and the callback receives it as it is.
        this.callback.invoke(uri);
    }
}
