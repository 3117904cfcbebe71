package app.storage

/** The strategy CacheStrategyFactory makes for kind 0: the cache provider and a flag (false there). */
class ProviderCacheStrategy(val cacheProvider: Function0<*>, val flag: Boolean) : CacheStrategy

/** The strategy CacheStrategyFactory makes for kinds 1, 3, 4 and others: the cache provider and a kind (0 to 3). */
class KindedCacheStrategy(val cacheProvider: Function0<*>, val kind: Int) : CacheStrategy

/** The strategy CacheStrategyFactory makes for kind 2: the cache provider and a count (0 there). */
class CountCacheStrategy(val cacheProvider: Function0<*>, val count: Int) : CacheStrategy
