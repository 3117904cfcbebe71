package config

/**
 * How a screen wants its status bar: transparent, with dark or light text. A fragment gives its
 * own through BaseFragment.getStatusBarConfig; the default is the app's (dark text).
 */
data class StatusBarConfig(val darkFont: Boolean = true)
