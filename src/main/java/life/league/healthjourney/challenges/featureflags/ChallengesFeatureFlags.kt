/*
 * Declares the boolean feature flags that switch challenge features on, each with a string id, a
 * display name and description, and a default of false.
 */
package life.league.healthjourney.challenges.featureflags

import life.league.core.featureflags.FeatureFlag.BooleanFeatureFlag
import life.league.core.featureflags.FeatureFlags

object ChallengesFeatureFlags : FeatureFlags {

    val challenges = BooleanFeatureFlag(
        id = "np_rel_chal_challenges",
        name = "Challenges",
        description = "Enable Challenges",
        defaultValue = false,
    )

    val challengesWellnessAndRewards = BooleanFeatureFlag(
        id = "rel_mht_enableChallengesWellnessAndRewards",
        name = "Challenges for Wellness And Rewards",
        description = "Enable Challenges for Wellness And Rewards feature.",
        defaultValue = false,
    )

    /**
     * Internal, so only this module can read the Activities-tab and journey-manager flags, unlike
     * the two public flags above.
     */
    internal val challengesActivitiesTab = BooleanFeatureFlag(
        id = "rel_mht_enableChallengeActivitiesTab",
        name = "Challenges Activities Tab",
        description = "Enable Activities tab in challenges landing screen.",
        defaultValue = false,
    )

    internal val journeyManager = BooleanFeatureFlag(
        id = "journey_manager",
        name = "Journey Manager",
        description = "Enable UI changes for Acme users",
        defaultValue = false,
    )

}
