/*
 * Two Compose previews render the settings title on its own and a full settings screen built from
 * sample data. The screen preview builds items, then one group, then a SettingsState, and hands it
 * to SettingsScreen with empty callbacks, so nothing in the preview reacts to taps, sign-out or
 * close.
 */
package life.league.albertahealth.features.settings

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import life.league.albertahealth.R
import life.league.albertahealth.features.settings.data.NavigationSettingsClickHandler
import life.league.albertahealth.features.settings.data.SettingsGroup
import life.league.albertahealth.features.settings.data.SimpleSettingsItem
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle

/**
 * Shows only the title string in the emphasized base style, so its look can be checked apart from
 * the screen.
 */
@Preview
@Composable
private fun settingsTitleContent() {
	GenesisText(
		text = stringResource(R.string.albertahealth_settings_title),
		style = GenesisTextStyle.BASE_EMPHASIZED,
	)
}

@Preview
@Composable
private fun settingsScreenContent() {
	// Five identical items fill one group so spacing and dividers show; a no-op handler keeps each
	// item inert.
	val items = buildList {
		repeat(5) {
			add(
				SimpleSettingsItem(
					titleResId = R.string.albertahealth_settings_about_albertahealth,
					startIconResId = R.drawable.ic_settings_about,
					onClickHandler = NavigationSettingsClickHandler { _, _ -> }
				)
			)
		}
	}

	val settingsGroup = SettingsGroup(
		groupName = R.string.albertahealth_settings_group_acount,
		settingItems = items
	)
	val settingsGroups = listOf(settingsGroup)

	// Only the groups are supplied; the version name falls back to the default taken from the
	// build configuration.
	val state = SettingsState(
		settingGroups = settingsGroups
	)

	// Empty lambdas mean the preview never navigates, signs out or closes, whatever is tapped.
	SettingsScreen(
		state = state,
		onSettingItemClick = {},
		onSignOutConfirmClick = {},
		onCloseClick = {}
	)
}
