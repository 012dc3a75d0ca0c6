/*
 * Declares the string flag that selects the Masonry root node for the Progress tab.
 * Progress.initialize registers this container with the feature flag repository.
 */
package life.league.healthjourney.progress.domain.featureflags

import life.league.core.featureflags.FeatureFlag
import life.league.core.featureflags.FeatureFlags

object ProgressFeatureFlags : FeatureFlags {

    val progressTabMasonryRootIdConfig: FeatureFlag<String> = FeatureFlag.StringFeatureFlag(
        id = "config_journey_progress_node_id",
        description = "Progress tab Masonry root node ID",
        defaultValue = "journeyProgress\$root",
        name = "Progress tab Masonry root node id",
    )
}
