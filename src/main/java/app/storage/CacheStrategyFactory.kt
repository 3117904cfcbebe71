/*
 * Maps an integer kind to a CacheStrategy built around the given provider. Kind 0 gives a
 * ProviderCacheStrategy, kind 2 a CountCacheStrategy, and every other kind a KindedCacheStrategy
 * with a sub-kind.
 */
package app.storage

class CacheStrategyFactory(
    private val kind: Int
) : Function1<Function0<*>, CacheStrategy> {
    override fun invoke(provider: Function0<*>): CacheStrategy {
        return createStrategy(provider)
    }

    fun createStrategy(cacheProvider: Function0<*>): CacheStrategy {
        return when (kind) {
            0 -> ProviderCacheStrategy(cacheProvider, false)
            1 -> KindedCacheStrategy(cacheProvider, 0)
            2 -> CountCacheStrategy(cacheProvider, 0)
            3 -> KindedCacheStrategy(cacheProvider, 1)
            4 -> KindedCacheStrategy(cacheProvider, 2)
            else -> KindedCacheStrategy(cacheProvider, 3)
        }
    }

    companion object {
        val memoryStrategy: CacheStrategyFactory = CacheStrategyFactory(0)

        val diskStrategy: CacheStrategyFactory = CacheStrategyFactory(2)

        val sizeStrategy: CacheStrategyFactory = CacheStrategyFactory(3)

        /**
         * Kind 5 falls through to the else branch, so this factory yields
         * KindedCacheStrategy(provider, 3).
         */
        val fileStrategy: CacheStrategyFactory = CacheStrategyFactory(5)
    }
}
