/*
 * Renders the activities section error view from a fixed error-title string resource with 16dp
 * padding; nothing is passed in, so it needs no view model, state or callback.
 */
package life.league.healthjourney.challenges.challenge.landing.activities.view

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import life.league.healthjourney.R
import life.league.healthjourney.challenges.challenge.landing.activities.ActivitiesSectionItem

internal object ChallengeActivitySectionErrorViewSingletons {
    @Composable
    fun sectionErrorViewContent() {
        ChallengeActivitySectionErrorView(
            errorStateItem = ActivitiesSectionItem.ErrorStateItem(title = R.string.challenge_activities_tab_section_error_title),
            modifier = Modifier.padding(16.dp)
        )
    }
}
