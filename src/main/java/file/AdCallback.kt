/*
 * invoke passes the answer straight to the ad SDK's AdResult, and any kind other than 0 counts as
 * disagreeing.
 */
package file

import ad.AdResult
import app.file.PrivacyCallback

/** Hands the privacy dialog's answer to the ad SDK: kind 0 agrees, kind 1 disagrees. */
class AdCallback(private val adResult: AdResult, private val kind: Int) : PrivacyCallback {
    override fun invoke() {
        when (kind) {
            0 -> adResult.agree()
            else -> adResult.disagree()
        }
    }
}
