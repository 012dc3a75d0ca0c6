package life.league.healthjourney.challenges.featureflags

import life.league.core.featureflags.FeatureFlag.BooleanFeatureFlag
import life.league.core.featureflags.FeatureFlags

/**
 * The public flags can be read from other modules, while the internal ones can only be read inside
 * this module.
 */
object ChallengesFeatureFlags : FeatureFlags {

    /**
     * Changing a key changes which stored value the flag reads, even if the name stays the same.
     */
    val challenges = BooleanFeatureFlag(
        key = "np_rel_chal_challenges",
        name = "Challenges",
        details = "Enable Challenges",
        isSessionFlag = false,
    )

    val challengesWellnessAndRewards = BooleanFeatureFlag(
        key = "rel_mht_enableChallengesWellnessAndRewards",
        name = "Challenges for Wellness And Rewards",
        details = "Enable Challenges for Wellness And Rewards feature.",
        isSessionFlag = false,
    )

    internal val challengesActivitiesTab = BooleanFeatureFlag(
        key = "rel_mht_enableChallengeActivitiesTab",
        name = "Challenges Activities Tab",
        details = "Enable Activities tab in challenges landing screen.",
        isSessionFlag = false,
    )

    internal val journeyManager = BooleanFeatureFlag(
        key = "journey_manager",
        name = "Journey Manager",
        details = "Enable UI changes for Acme users",
        isSessionFlag = false,
    )

}
