package life.league.rewards.events.presentation.notification

import androidx.compose.runtime.Composable
import life.league.rewards.events.presentation.tests.RewardsEventsMocks

// region UPDATES CARD
val UpdatesCardLambda: @Composable () -> Unit = {
    NotificationCard(
        RewardsEventsMocks.updates,
        RewardsEventsMocks.drawables,
        {},
        {}
    )
}
// endregion

// region POINTS CARD
val PointsCardLambda: @Composable () -> Unit = {
    NotificationCard(
        RewardsEventsMocks.updatesOnlyPoints,
        RewardsEventsMocks.drawables,
        {},
        {}
    )
}
// endregion

// region PROGRESS CARD
val ProgressCardLambda: @Composable () -> Unit = {
    NotificationCard(
        RewardsEventsMocks.updatesOnlyProgress,
        RewardsEventsMocks.drawables,
        {},
        {}
    )
}
// endregion

// region TOKEN CARD
val TokenCardLambda: @Composable () -> Unit = {
    NotificationCard(
        RewardsEventsMocks.updatesOnlyToken,
        RewardsEventsMocks.drawables,
        {},
        {}
    )
}
// endregion
