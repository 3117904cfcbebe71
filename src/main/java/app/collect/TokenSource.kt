package app.collect

/** Gives the id this installation sends as deviceId. */
interface TokenSource
