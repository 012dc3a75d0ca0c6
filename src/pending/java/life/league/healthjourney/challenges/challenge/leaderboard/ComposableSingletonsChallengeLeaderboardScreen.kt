/*
 * Keeps Compose lambdas for the leaderboard screen in one object, so each is created once when the
 * object initializes and every caller reuses the same instance. previewContent renders
 * ChallengeLeaderboardScreen from a hand-built state rather than from the view model.
 */
package life.league.healthjourney.challenges.challenge.leaderboard

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import life.league.core.observable.Loaded
import life.league.healthjourney.challenges.challenge.leaderboard.components.LeaderboardRow
import life.league.healthjourney.challenges.challenge.leaderboard.components.mockLeaderboardEntries
import life.league.healthjourney.challenges.challenge.repository.models.ChallengePointsSystem
import life.league.healthjourney.challenges.challenge.usecase.models.LeaderboardEntryUiModel
import life.league.healthjourney.challenges.paging.PaginationData

// Shared composable lambdas used by the leaderboard screen and its preview.
internal object ComposableSingletonsChallengeLeaderboardScreen {

    /**
     * Renders nothing; it can fill any composable slot that should stay blank.
     */
    val emptyContent: @Composable () -> Unit = {}

    /**
     * Item content for a lazy list, drawing one LeaderboardRow for each LeaderboardEntryUiModel.
     */
    val leaderboardRowItem: @Composable LazyItemScope.(LeaderboardEntryUiModel) -> Unit = {
        LeaderboardRow(it)
    }

    /**
     * Uses a fixed state: a loaded page of mockLeaderboardEntries with end = true, and one
     * current-user entry at rank 1 with 20 minutes under ChallengePointsSystem.V2. It passes three
     * empty callbacks, so interactions in the preview do nothing.
     */
    val previewContent: @Composable () -> Unit = {
        ChallengeLeaderboardScreen(
            ChallengeLeaderboardUiState(
                leaderboard = PaginationData(
                    paginationDataState = Loaded(Unit),
                    pagings = mockLeaderboardEntries(),
                    end = true
                ),
                myPoints = Loaded(
                    value = LeaderboardEntryUiModel(
                        id = "1",
                        rank = 1,
                        points = ChallengePointsSystem.V2(20, "minutes"),
                        name = "Preview User Name",
                        isCurrentUser = true,
                        imageUrl = "",
                        leaderboardType = LeaderboardType.INDIVIDUAL,
                        displayFirstLetterInPlaceOfImage = "AB"
                    )
                ),
                isFreeUser = true,
                showMyPoints = false,
                individual = true
            ),
            {},
            {},
            {}
        )
    }
}
