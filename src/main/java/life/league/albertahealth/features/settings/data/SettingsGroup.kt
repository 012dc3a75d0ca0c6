/*
 * Pairs a group-title string resource with its ordered list of settings items.
 */
package life.league.albertahealth.features.settings.data

import androidx.annotation.StringRes

data class SettingsGroup(
    @StringRes val groupName: Int,
    val settingItems: List<SettingsItem>,
)
