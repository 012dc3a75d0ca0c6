/*
 * Renders the activities section empty-state view in two fixed variants. Both use the same up-next
 * title resource and 16dp padding, and they differ only in whether a description resource is
 * supplied.
 */
package life.league.healthjourney.challenges.challenge.landing.activities.view

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import life.league.healthjourney.R
import life.league.healthjourney.challenges.challenge.landing.activities.ActivitiesSectionItem

internal object ChallengeActivityEmptyStateViewSingletons {
    @Composable
    fun emptyStateNoDescContent() {
        ChallengesActivityEmptyStateView(
            item = ActivitiesSectionItem.EmptyStateItem(
                title = R.string.challenge_activities_tab_section_up_next_empty_state_title,
                desc = null
            ),
            modifier = Modifier.padding(16.dp)
        )
    }

    @Composable
    fun emptyStateWithDescContent() {
        ChallengesActivityEmptyStateView(
            item = ActivitiesSectionItem.EmptyStateItem(
                title = R.string.challenge_activities_tab_section_up_next_empty_state_title,
                desc = R.string.challenge_activities_tab_section_up_next_empty_state_desc
            ),
            modifier = Modifier.padding(16.dp)
        )
    }
}
