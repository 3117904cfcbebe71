/*
 * Plain immutable holder: all three fields are public, final and set once in the constructor, with
 * data kept as given, null included.
 */
package app.result;

import android.content.Intent;

/** An activity result with the request code it answers: result code, request code and data. */
public final class ActivityRequestResult {
    public final int resultCode;
    public final int requestCode;
    public final Intent data;

    public ActivityRequestResult(int resultCode, int requestCode, Intent data) {
        this.resultCode = resultCode;
        this.requestCode = requestCode;
        this.data = data;
    }
}
