/*
 * Renders the single activity card with three hard-coded activities in different states: partial
 * progress with a description, partial progress with no description flagged as the latest
 * activity, and a completed one with a check mark. Each content function pairs its item with a
 * private handler that ignores every action, and applies 16dp padding. The progress value is a
 * percentage, and the content carries current and target amounts as preformatted strings; for
 * example, 6,500 of 10,000 steps matches progress 65.
 */
package life.league.healthjourney.challenges.challenge.landing.activities.view

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import life.league.healthjourney.challenges.challenge.landing.activities.ActivitiesSectionItem
import life.league.healthjourney.challenges.challenge.landing.activities.ActivityItemContent
import life.league.healthjourney.challenges.challenge.landing.activities.state.ChallengeLandingActivitiesViewAction

/**
 * The suppression covers the handlers' action parameters, which the callback signature requires
 * but which are never read.
 */
@Suppress("UNUSED_PARAMETER")
internal object ChallengeActivityViewSingletons {
    @Composable
    fun stepItUpContent() {
        ChallengeActivityView(
            item = ActivitiesSectionItem.ActivityItem(
                activityTitle = "Step it up",
                activityRoute = "/health-journey/123",
                date = "Today",
                description = "Walk 10,000 steps today to stay healthy",
                progress = 65f, // 65%
                content = ActivityItemContent("6,500", "10,000", null),
                showCheckMark = false,
                isLatestActivity = false
            ),
            actionCallback = ::stepItUpActionHandler,
            modifier = Modifier.padding(16.dp)
        )
    }

    /**
     * The handler bodies are empty, and the references exist only to satisfy the view's
     * actionCallback parameter.
     */
    private fun stepItUpActionHandler(
        action: ChallengeLandingActivitiesViewAction
    ) {
        // Nada
    }

    @Composable
    fun drinkWaterContent() {
        ChallengeActivityView(
            item = ActivitiesSectionItem.ActivityItem(
                activityTitle = "Drink water",
                activityRoute = "/health-journey/789",
                date = "November 5, 2023",
                description = null,
                progress = 30f, // 30%
                content = ActivityItemContent("3", "8", null),
                showCheckMark = false,
                isLatestActivity = true
            ),
            actionCallback = ::drinkWaterActionHandler,
            modifier = Modifier.padding(16.dp)
        )
    }

    private fun drinkWaterActionHandler(
        action: ChallengeLandingActivitiesViewAction
    ) {
        // Nada
    }

    @Composable
    fun dailyMeditationContent() {
        // Progress 100 with equal current and target values of 10 and 10 is paired with
        // showCheckMark true; the flag is set by hand here, not computed from progress.
        ChallengeActivityView(
            item = ActivitiesSectionItem.ActivityItem(
                activityTitle = "Daily meditation",
                activityRoute = "/health-journey/456",
                date = "Yesterday",
                description = "Complete 10 minutes of mindful meditation",
                progress = 100f, // 100%
                content = ActivityItemContent("10", "10", null),
                showCheckMark = true,
                isLatestActivity = false
            ),
            actionCallback = ::meditationActionHandler,
            modifier = Modifier.padding(16.dp)
        )
    }

    private fun meditationActionHandler(
        action: ChallengeLandingActivitiesViewAction
    ) {
        // Nada
    }
}
