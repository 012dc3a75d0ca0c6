/*
 * Holds constant test tags for the unit settings screen root, its unit selector, its save button
 * and its loading indicator.
 */
package life.league.dashboard.presentation.settings.component

object UnitSettingsScreenTestTags {

  const val UNIT_SELECTOR = "UNIT_SETTINGS_UNIT_SELECTOR"
  const val SAVE_BUTTON = "UNIT_SETTINGS_SAVE_BUTTON"
  const val SCREEN = "UNIT_SETTINGS_SCREEN"
  const val UNIT_SETTINGS_LOADING = "UNIT_SETTINGS_LOADING"
}
