/*
 * Small composables for previewing the search screen: loaded content fed with mock teams and no-op
 * callbacks, plus a standalone search icon and a medium heading showing the search string.
 */
package life.league.healthjourney.challenges.challenge.team.existingteam

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R

@Composable
fun previewContent() {
    SearchExistingTeamScreenLoadedContent(
        searchTeamUiModels = mockSearchTeamUiModels,
        resultsCount = 5,
        searchText = "",
        onTeamSelected = {},
        onSearchTextChanged = {},
    )
}

@Composable
fun searchIcon() {
    GenesisIcon(GenesisTheme.icons.`interface`.search, null)
}

@Composable
fun searchHeading() {
    GenesisHeadingText(
        text = stringResource(R.string.challenge_search),
        style = GenesisHeadingTextStyle.MEDIUM
    )
}
