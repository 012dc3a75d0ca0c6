/*
 * Lists the health activity card versions, each tied to the backend flag key and the repository
 * flag that gate it.
 */
package life.league.healthjourney.experience.domain.usecases

import life.league.core.featureflags.FeatureFlag
import life.league.healthjourney.experience.featureflags.ExperienceFeatureFlags

enum class HealthActivityCardVersion(
    internal val backendFeatureFlagKey: String,
    internal val firebaseFeatureFlag: FeatureFlag<Boolean>,
) {
    V3("enable_v3_health_activity_cards", ExperienceFeatureFlags.v3HealthActivityCards),
}
