/*
 * Renders the activities date row with one fixed title string and 16dp padding, as a standalone
 * composable that needs no state, data source or callback.
 */
package life.league.healthjourney.challenges.challenge.landing.activities.view

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import life.league.healthjourney.challenges.challenge.landing.activities.ActivitiesSectionItem

internal object ChallengeActivityDateViewSingletons {
    @Composable
    fun dateViewContent() {
        ChallengesActivityDateView(
            item = ActivitiesSectionItem.DateItem(
                title = "November 5, 2023"
            ),
            modifier = Modifier.padding(16.dp)
        )
    }
}
