/*
 * Groups the analytics string constants for settings, currently just the product area value.
 */
package life.league.albertahealth.core.analytics.settings

object SettingsAnalyticsConstants {

    object ProductArea {
        const val SETTINGS = "settings"
    }
}
