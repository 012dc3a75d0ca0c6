package life.league.albertahealth.features.settings

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import life.league.albertahealth.R
import life.league.albertahealth.features.settings.data.SettingsGroup
import life.league.albertahealth.features.settings.data.SimpleSettingsItem
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle

/**
 * Preview of the settings title alone, in the emphasized base text style.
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
	// Five identical items fill one group so spacing and dividers show; a null handler keeps each
	// item inert.
	val items = buildList {
		repeat(5) {
			add(
				SimpleSettingsItem(
					titleRes = R.string.albertahealth_settings_about_albertahealth,
					icon = R.drawable.ic_settings_about,
					onClickHandler = null
				)
			)
		}
	}

	val settingsGroup = SettingsGroup(
		titleRes = R.string.albertahealth_settings_group_acount,
		items = items
	)
	val settingsGroups = listOf(settingsGroup)

	val state = SettingsState(
		settingGroups = settingsGroups
	)

	// Every callback is a no-op, so the preview renders without navigation or sign-out.
	SettingsScreen(
		state = state,
		onSettingsItemClick = {},
		onSignOutClick = {},
		onCloseClick = {}
	)
}
