/*
 * Builds a health activity details deeplink from either UI model and passes it to the caller's
 * handler; both overloads map to a navigation model first, then format the same four fields in the
 * same order.
 */
package life.league.healthjourney.experience.presentation.utils

import life.league.healthjourney.experience.presentation.activities.components.uimodel.HealthActivityCardUiModel
import life.league.healthjourney.experience.presentation.activities.components.uimodel.HealthActivityUiModel
import life.league.healthjourney.experience.presentation.activities.components.uimodel.mapper.toHealthActivityNavigationModel
import life.league.healthjourney.navigation.HealthJourneyNavigation

/** Navigates to health activity details from [HealthActivityUiModel]. */
fun navigateToHealthActivityDetails(
    healthActivity: HealthActivityUiModel,
    deeplinkHandler: (String) -> Unit
) {
    val navModel = healthActivity.toHealthActivityNavigationModel()
    // The route's string form is what the handler receives, so changing the argument order changes
    // the deeplink.
    val deeplink = HealthJourneyNavigation.HEALTH_ACTIVITY_DETAILS(
        navModel.activityId,
        navModel.activityType,
        navModel.campaignId,
        navModel.campaignType
    ).toString()
    deeplinkHandler.invoke(deeplink)
}

/** Navigates to health activity details from [HealthActivityCardUiModel]. */
fun navigateToHealthActivityDetails(
    healthActivity: HealthActivityCardUiModel,
    deeplinkHandler: (String) -> Unit
) {
    // Mirrors the overload above; a change to the deeplink must be made in both.
    val navModel = healthActivity.toHealthActivityNavigationModel()
    val deeplink = HealthJourneyNavigation.HEALTH_ACTIVITY_DETAILS(
        navModel.activityId,
        navModel.activityType,
        navModel.campaignId,
        navModel.campaignType
    ).toString()
    deeplinkHandler.invoke(deeplink)
}
