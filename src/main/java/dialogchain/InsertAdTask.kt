/*
 * show gets the AdBannerLoader from Koin and passes chain.next as the ad's close callback.
 */
package dialogchain

import ad.AdBannerLoader
import androidx.fragment.app.FragmentActivity
import org.koin.java.KoinJavaComponent

/** A step of the start-up chain that shows an interstitial ad; the chain goes on when it closes. */
class InsertAdTask(private val activity: FragmentActivity) : DialogTask {
    /**
     * A finishing activity cannot show the ad, so the chain skips this step.
     */
    override fun shouldShow(): Boolean = !activity.isFinishing

    override fun show(chain: DialogChain) {
        val loader = KoinJavaComponent.get<AdBannerLoader>(AdBannerLoader::class.java)
        loader.show(activity, activity.supportFragmentManager) { chain.next() }
    }
}
