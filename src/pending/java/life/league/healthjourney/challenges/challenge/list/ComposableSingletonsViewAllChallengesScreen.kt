/*
 * Fixed composable samples of the view-all challenges screen: one title text and four
 * ViewAllChallengesScreen states, each wrapped in Loaded with callbacks that do nothing. They
 * differ only in which tab types are listed, which challenge lists are filled, and the leading
 * integer.
 */
package life.league.healthjourney.challenges.challenge.list

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import life.league.core.observable.Loaded
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.healthjourney.R

@Composable
private fun composeTitleText(): Unit = GenesisText(
    text = stringResource(id = R.string.challenges_view_all_title),
    style = GenesisTextStyle.BASE_EMPHASIZED,
)

/**
 * Only the solo tab is listed, so the group list is empty and the trailing flag is false.
 */
@Composable
private fun composeSoloViewAllScreen(): Unit = ViewAllChallengesScreen(
    Loaded(
        ViewAllChallengesUiState(
            0,
            listOf(ChallengeTypeTab.SOLO),
            soloChallengesListPreview,
            listOf(),
            false
        )
    ),
    { },
    { },
    { },
    { },
)

/**
 * The reverse of the solo sample: only the group tab is listed, and the solo list is empty.
 */
@Composable
private fun composeGroupViewAllScreen(): Unit = ViewAllChallengesScreen(
    Loaded(
        ViewAllChallengesUiState(
            0,
            listOf(ChallengeTypeTab.GROUP),
            listOf(),
            groupChallengesListPreview,
            false
        )
    ),
    { },
    { },
    { },
    { },
)

/**
 * Lists both tab types in enum declaration order with both lists filled; the trailing flag is true
 * only here and in the next sample.
 */
@Composable
private fun composeAllTabsViewAllScreen(): Unit = ViewAllChallengesScreen(
    Loaded(
        ViewAllChallengesUiState(
            0,
            ChallengeTypeTab.values().toList(),
            soloChallengesListPreview,
            groupChallengesListPreview,
            true
        )
    ),
    { },
    { },
    { },
    { },
)

/**
 * Identical to the previous sample except that the leading integer is 1 instead of 0.
 */
@Composable
private fun composeAllTabsViewAllScreenAlt(): Unit = ViewAllChallengesScreen(
    Loaded(
        ViewAllChallengesUiState(
            1,
            ChallengeTypeTab.values().toList(),
            soloChallengesListPreview,
            groupChallengesListPreview,
            true
        )
    ),
    { },
    { },
    { },
    { },
)
