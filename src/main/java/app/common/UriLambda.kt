package app.common

import android.net.Uri

/**
 * No-op Uri callback; invoking it with any Uri, or with null when a scan failed, has no effect.
 */
public object UriLambda : Function1<Uri?, Unit> {

    override fun invoke(uri: Uri?) {
    }
}
