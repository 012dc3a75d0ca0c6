/*
 * Renders one challenges tab: a large heading, then a description line, then a two-column grid of
 * challenge cards taken from the given list. Card clicks are passed back through onChallengeClick
 * with the clicked model, so the caller decides what happens. A preview draws the screen with the
 * sample solo list inside a Genesis theme.
 */
package life.league.healthjourney.challenges.challenge.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.healthjourney.challenges.challenge.list.models.ChallengeCardUiModel
import life.league.healthjourney.challenges.components.ChallengeCard
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun ChallengesTabScreen(
    title: String,
    description: String,
    challengesList: List<ChallengeCardUiModel>,
    onChallengeClick: (ChallengeCardUiModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is applied first, then fill and horizontal padding are added, so the
    // screen always fills its space and keeps side margins.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = GenesisTheme.spacing.oneAndHalf),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        OneAndHalfVerticalSpacer()

        // The title and description are shown exactly as given. The screen does no string lookup
        // of its own.
        GenesisHeadingText(
            text = title,
            style = GenesisHeadingTextStyle.X_LARGE
        )

        QuarterVerticalSpacer()

        GenesisText(
            text = description,
            style = GenesisTextStyle.BASE
        )

        OneAndHalfVerticalSpacer()

        // Item keys are challenge ids, so ids must be unique within the list, because Compose
        // rejects duplicate keys in a lazy grid. Bottom content padding from the navigation bar
        // insets keeps the last row clear of the system bar. The spacing between cells matches the
        // side padding.
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.oneAndHalf),
            horizontalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.oneAndHalf),
            contentPadding = WindowInsets.navigationBars.asPaddingValues(),
            content = {
                items(
                    count = challengesList.size,
                    key = { challengesList[it].id }
                ) { index ->
                    val challengeBlock = challengesList[index]
                    // The click lambda captures the model at this index, so the callback reports
                    // the card that was drawn.
                    ChallengeCard(
                        challengeCardUiModel = challengeBlock,
                        onClick = { onChallengeClick(challengeBlock) }
                    )
                }
            }
        )
    }
}

/**
 * The preview is excluded from coverage reports. Its click handler does nothing.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(showBackground = true)
@Composable
fun SoloChallengesTabScreenPreview(
    theme: GDSTheme
) {
    GenesisTheme(theme) {
        ChallengesTabScreen(
            title = stringResource(id = R.string.challenge_group_tab_name),
            description = stringResource(id = R.string.challenge_tabs_header),
            challengesList = SoloChallengesListPreview,
            onChallengeClick = { _ -> Unit },
            modifier = Modifier
        )
    }
}
