/*
 * Declares one boolean feature flag, identified by its id string, that gates the Journey wellness
 * and rewards features and is off by default.
 */
package life.league.healthjourney.rewardsprogram.featureflags

import life.league.core.featureflags.FeatureFlag
import life.league.core.featureflags.FeatureFlags

object RewardsProgramFeatureFlags : FeatureFlags {
    val journeyWellnessAndRewardsFeature = FeatureFlag.BooleanFeatureFlag(
        id = "rel_mht_enableJourneyWellnessAndRewards",
        name = "Journey wellness and rewards",
        description = "Enable the Journey wellness and rewards features.",
        defaultValue = false
    )
}
