/*
 * Declares the two boolean feature flags for legacy activities, both off by default, each
 * identified by its id string. Only activityCompletionVerification is read by code here, through
 * GetActivityCompletionVerificationUseCase.
 */
package life.league.healthjourney.activities.legacy.featureflags

import life.league.core.featureflags.FeatureFlag
import life.league.core.featureflags.FeatureFlags

object ActivityLegacyFeatureFlags : FeatureFlags {
    val verifiableActivityProgress = FeatureFlag.BooleanFeatureFlag(
        id = "rel_mht_verifiableActivityProgress",
        name = "Verifiable Activity Progress",
        description = "Show verifiable activity progress.",
        defaultValue = false
    )
    val activityCompletionVerification = FeatureFlag.BooleanFeatureFlag(
        id = "rel_health_journey_activity_completion_verification",
        name = "Health Journey Activity Completion Verification",
        description = "Adds in the checks for verifying activity completion",
        defaultValue = false
    )
}
