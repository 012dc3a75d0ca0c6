/*
 * Shows the activity history content full-size inside a box, filled with preview data and a fixed
 * challenge name, with a view-action handler that ignores every action.
 */
package life.league.healthjourney.challenges.challenge.landing.activityhistory.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun PreviewContent() {
    Box(modifier = Modifier.fillMaxSize()) {
        ActivityHistoryContent(
            uiState = getActivitiesHistoryPreviewData(),
            onViewAction = { /*Nothing*/ },
            challengeName = "Challenge Name"
        )
    }
}
