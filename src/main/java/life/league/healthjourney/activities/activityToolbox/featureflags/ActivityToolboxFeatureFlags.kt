/*
 * Declares the activity toolbox feature flags: a Boolean flag, off by default, for using mock
 * data, and a String flag naming which activity types count as toolbox activities.
 */
package life.league.healthjourney.activities.activityToolbox.featureflags

import life.league.core.featureflags.FeatureFlag
import life.league.core.featureflags.FeatureFlags
import life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemDetail

object ActivityToolboxFeatureFlags : FeatureFlags {

    val activityToolboxMockData: FeatureFlag<Boolean> = FeatureFlag.BooleanFeatureFlag(
        id = "rel_mht_activityToolboxMockData",
        name = "Activity Toolbox - Mock data",
        description = "Enable using mock data in the activity toolbox",
        defaultValue = false,
    )

    /**
     * The default is the text of the toolbox activity type, so only that type is used unless the
     * flag is overridden.
     */
    val activityTypesToFetchAsToolbox: FeatureFlag<String> = FeatureFlag.StringFeatureFlag(
        id = "rel_mht_activityTypesToFetchAsToolbox",
        name = "Activity types to fetch as toolbox",
        description = "The type of activities to be considered as toolbox activity",
        defaultValue = HealthJourneyItemDetail.ActivityType.TOOLBOX_ACTIVITY.text,
    )
}
