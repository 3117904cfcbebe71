package app.config

/** The configuration store ServiceLookup resolves for routes 7 and 10; no caller reads anything from it. */
class ConfigStore
