package app.cache

/** An entry of the app's disk cache, as ContextHolder keeps it. */
class CacheEntry
