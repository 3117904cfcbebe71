package app.di

/** The ad SDK's configuration holder handed over at start-up; this build configures nothing in it. */
class ConfigHolder
