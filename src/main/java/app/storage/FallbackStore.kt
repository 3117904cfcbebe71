package app.storage

/** The object StorageFactory hands out for its kinds other than 0 (fallbackStore); nothing reads a member of it. */
class FallbackStore
