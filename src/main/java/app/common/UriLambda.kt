package app.common

import android.net.Uri

/**
 * No-op Uri callback; invoking it with any Uri has no effect.
 */
public object UriLambda : Function1<Uri, Unit> {

    override fun invoke(uri: Uri) {
    }
}
