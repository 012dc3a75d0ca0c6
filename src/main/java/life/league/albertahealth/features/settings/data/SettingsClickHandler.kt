/*
 * Common sealed type for every click handler a settings item can carry.
 */
package life.league.albertahealth.features.settings.data

sealed interface SettingsClickHandler
