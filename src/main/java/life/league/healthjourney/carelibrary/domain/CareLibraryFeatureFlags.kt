/*
 * Defines three string settings that name the Masonry root nodes for the care library home, search
 * and self enrolled campaigns screens. A matching use case reads each one through
 * FeatureFlagsRepository.
 */
package life.league.healthjourney.carelibrary.domain

import life.league.core.featureflags.FeatureFlag
import life.league.core.featureflags.FeatureFlags

object CareLibraryFeatureFlags : FeatureFlags {

    /**
     * The \$ escapes keep the dollar signs as literal characters, so they do not start Kotlin
     * string templates.
     */
    val careLibraryHomeMasonryRootIdConfig: FeatureFlag<String> = FeatureFlag.StringFeatureFlag(
        "config_journey_explore_node_id",
        "Care Library home Masonry root node ID",
        "Care Library home Masonry root node id",
        "careLibrary\$root"
    )

    val careLibrarySearchRootNodeIdConfig: FeatureFlag<String> = FeatureFlag.StringFeatureFlag(
        "config_health_journey_search_node_id",
        "Care Library search Masonry root node ID",
        "Care Library search Masonry root node id",
        "core\$careLibrary\$search"
    )

    val careLibrarySelfEnrolledCampaignsMasonryRootIdConfig: FeatureFlag<String> = FeatureFlag.StringFeatureFlag(
        "config_care_library_self_enrolled_campaigns_node_id",
        "Care Library Self Enrolled Campaign Masonry root node ID",
        "Care Library Self Enrolled Campaign Masonry root node ID",
        "careLibrary\$selfEnrolledCampaigns\$root"
    )
}
