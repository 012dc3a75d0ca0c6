package life.league.albertahealth.features.settings

import life.league.albertahealth.features.settings.data.SettingsGroup

/**
 * Defaults give no groups and a fixed version label when none is supplied.
 */
data class SettingsState(
	val settingGroups: List<SettingsGroup> = listOf(),
	val versionName: String = "v2.7.0",
)
