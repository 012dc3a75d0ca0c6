/*
 * Holds two string feature flags whose values are Masonry root node ids, one for the campaign
 * overview layout and one for its all-history view. The fetch use cases pass these objects to a
 * FeatureFlagsRepository to read them.
 */
package life.league.healthjourney.campaignoverview.domain.featureflags

import life.league.core.featureflags.FeatureFlag
import life.league.core.featureflags.FeatureFlags

object CampaignOverviewFeatureFlags : FeatureFlags {
    /**
     * The backslash escapes the dollar sign, so the default keeps a literal $ instead of starting
     * a string template.
     */
    val campaignOverviewMasonryRootIdConfig: FeatureFlag<String> = FeatureFlag.StringFeatureFlag(
        id = "config_journey_campaign_overview_node_id",
        name = "Campaign Overview Masonry root node ID",
        description = "Campaign Overview Masonry root node id",
        defaultValue = "journeyCampaignOverview\$mobileLayout"
    )

    val campaignOverviewAllHistoryConfig: FeatureFlag<String> = FeatureFlag.StringFeatureFlag(
        id = "config_journey_campaign_overview_all_history_node_id",
        name = "Campaign Overview All History Masonry root node ID",
        description = "Campaign Overview All History Masonry root node id",
        defaultValue = "journeyCampaignOverview\$allCampaignActivityHistory"
    )
}
