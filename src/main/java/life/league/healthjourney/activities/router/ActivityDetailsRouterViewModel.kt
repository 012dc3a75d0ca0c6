/*
 * Decides once, at construction, which screen an activity opens in. Activity types listed in a
 * comma-separated feature-flag value, plus the toolbox type, go to the dynamic activity screen,
 * and all other types go to the legacy one. The chosen NavDirections is exposed as a
 * MutableStateFlow.
 */
package life.league.healthjourney.activities.router

import androidx.lifecycle.ViewModel
import androidx.navigation.NavDirections
import kotlinx.coroutines.flow.MutableStateFlow
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.healthjourney.activities.activityToolbox.featureflags.ActivityToolboxFeatureFlags
import life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemDetail.ActivityType
import life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemDetail.ActivityType.TOOLBOX_ACTIVITY

class ActivityDetailsRouterViewModel(
    activityId: String,
    activityType: ActivityType,
    campaignId: String?,
    campaignType: String?,
    val featureFlagRepository: FeatureFlagsRepository,
) : ViewModel() {

    /**
     * Trims each entry and appends TOOLBOX_ACTIVITY.text if it is missing, so the flag value
     * "QUIZ, VIDEO" becomes "QUIZ,VIDEO" followed by the toolbox text.
     */
    private val activityTypesToFetchAsToolboxFeatureFlagValue = featureFlagRepository
        .getValue(ActivityToolboxFeatureFlags.activityTypesToFetchAsToolbox)
        .split(",")
        .map { it.trim() }
        .toMutableList()
        .apply {
            if (!contains(TOOLBOX_ACTIVITY.text)) add(TOOLBOX_ACTIVITY.text)
        }
        .joinToString(",")

    val navigationDirections: MutableStateFlow<NavDirections> = when {
        // Matching compares whole entries exactly, so an activity type only matches when it equals
        // one trimmed entry.
        activityTypesToFetchAsToolboxFeatureFlagValue.split(",").contains(activityType.text) -> {
            ActivityDetailsRouterFragmentDirections.actionActivityDetailsRouterFragmentToHealthJourneyDynamicActivityFragment(
                activityId
            )
        }
        else -> {
            // Here activityId fills both healthJourneyItemId and activityId. Only this branch
            // forwards campaignId and campaignType, since the dynamic branch passes activityId
            // alone.
            ActivityDetailsRouterFragmentDirections.actionActivityDetailsRouterFragmentToHealthJourneyActivityFragment(
                activityId, campaignId, activityId, campaignType
            )
        }
    }.let { navigationDirections ->
        MutableStateFlow(navigationDirections)
    }
}
