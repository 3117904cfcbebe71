package app.core

/** The viewer's theme, resolved through Koin where a screen needs it. */
class ThemeHolder
