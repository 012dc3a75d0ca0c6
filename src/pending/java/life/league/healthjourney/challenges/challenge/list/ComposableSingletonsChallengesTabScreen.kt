/*
 * Renders ChallengesTabScreen with the solo tab's title and description strings, the solo
 * challenge list, and a callback that does nothing.
 */
package life.league.healthjourney.challenges.challenge.list

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import life.league.healthjourney.R

@Composable
internal fun composeChallengesTabScreen(): Unit = ChallengesTabScreen(
    stringResource(id = R.string.challenge_solo_tab_title),
    stringResource(id = R.string.challenge_solo_tab_description),
    soloChallengesListPreview,
    { }
)
