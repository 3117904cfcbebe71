/*
 * Holds a single fixed value, vipVersionControlState, which is always 0.
 */
package app.di

/** The ad SDK's start-up options, with the VIP version-control state (0: no version-specific VIP rules). */
class SettingsStore {
    val vipVersionControlState = 0
}
