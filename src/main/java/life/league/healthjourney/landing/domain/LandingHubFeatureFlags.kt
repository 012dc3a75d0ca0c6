/*
 * Declares the string feature flag that names the landing screen's Masonry root node, read by
 * FetchLandingMasonryRootIdConfigUseCase.
 */
package life.league.healthjourney.landing.domain

import life.league.core.featureflags.FeatureFlag
import life.league.core.featureflags.FeatureFlags

object LandingHubFeatureFlags : FeatureFlags {
    val landingMasonryRootIdConfig: FeatureFlag<String> = FeatureFlag.StringFeatureFlag(
        "config_journey_landing_node_id",
        "Landing functionality Masonry root node ID",
        "Landing functionality Masonry root node ID",
        "core\$journey\$landing\$root",
    )
}
