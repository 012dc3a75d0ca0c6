package life.league.albertahealth.features.settings

import ca.bririlor.myhealthrecords.BuildConfig
import life.league.albertahealth.features.settings.data.SettingsGroup

/**
 * Defaults give no groups and the app's version name when none is supplied.
 */
data class SettingsState(
	val settingGroups: List<SettingsGroup> = listOf(),
	val versionName: String = "v${BuildConfig.VERSION_NAME}",
)
