/*
 * Shows the current user's leaderboard entry inside a card, choosing what to draw from the entry's
 * load state. A loaded entry renders as a leaderboard row, loading shows a fixed-height empty
 * placeholder card, and the uninitialized and failed states leave the outer card empty.
 */
package life.league.healthjourney.challenges.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.challenges.challenge.leaderboard.components.LeaderboardRow
import life.league.healthjourney.challenges.challenge.usecase.models.LeaderboardEntryUiModel

@Composable
fun UserRankCard(
    userLeaderboardEntryState: State<LeaderboardEntryUiModel>,
    modifier: Modifier = Modifier
) {
    Card(modifier = modifier) {
        // Calling the loaded state yields its model, which is passed to the row.
        when (userLeaderboardEntryState) {
            is Loaded -> LeaderboardRow(
                model = userLeaderboardEntryState(),
                width = GenesisTheme.spacing.oneAndHalf
            )
            is Uninitialized, is Failed -> Unit
            is Loading -> Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(90.dp),
                backgroundColor = GenesisTheme.colors.highlight.backgroundSubdued,
                content = { }
            )
        }
    }
}
