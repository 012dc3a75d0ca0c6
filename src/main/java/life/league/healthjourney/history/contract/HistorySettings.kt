/*
 * Wraps the history UI settings, defaulting to a new HistoryUiSettings.
 */
package life.league.healthjourney.history.contract

data class HistorySettings(
    val uiSettings: HistoryUiSettings = HistoryUiSettings(),
)
