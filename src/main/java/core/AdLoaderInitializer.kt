/*
 * Each call resolves AdBannerLoader from the global Koin, and that binding decides whether callers
 * share one loader.
 */
package core

import ad.AdBannerLoader
import org.koin.java.KoinJavaComponent

/** Lazy initialiser of a screen's ad loader; kind 3 is the news list's banner loader. */
class AdLoaderInitializer(private val owner: Any, private val kind: Int) : () -> Any {
    override fun invoke(): Any = KoinJavaComponent.get(AdBannerLoader::class.java)
}
