package app.cache

/** The app's disk cache; its edits are detached under its monitor. */
class Cache
