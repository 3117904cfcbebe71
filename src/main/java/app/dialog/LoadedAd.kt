package app.dialog

/** A splash ad once it has loaded; the splash screens keep it by weak reference and post it on. */
class LoadedAd
