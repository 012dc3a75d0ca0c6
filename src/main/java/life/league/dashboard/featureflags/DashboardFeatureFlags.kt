/*
 * Groups three boolean feature flags for the dashboard, each identified by its id string and
 * defaulting to false.
 */
package life.league.dashboard.featureflags

import life.league.core.featureflags.FeatureFlag
import life.league.core.featureflags.FeatureFlags

object DashboardFeatureFlags: FeatureFlags  {
    val dynamicDashboardFeatureFlag = FeatureFlag.BooleanFeatureFlag(
        id = "rel_abtm_enableDynamicDashboard",
        name = "Dynamic Dashboard",
        description = "Enables/Disables the Dynamic Dashboard feature",
        defaultValue = false
    )
    /**
     * Toggled separately from dynamicDashboardFeatureFlag; nothing here ties one flag to the
     * other.
     */
    val selfReportedFeatureFlag = FeatureFlag.BooleanFeatureFlag(
        id = "rel_abtm_enableSelfReportedData",
        name = "Dynamic Dashboard Self Reported",
        description = "Enables/Disables the Self reported data feature in Dynamic Dashboard",
        defaultValue = false,
    )
    /**
     * Chooses whether Metric Details loads through Masonry 2, yet DashboardComponentImpl registers
     * the Masonry 2 renderers whatever this flag says.
     */
    val metricDetailsMasonry2FeatureFlag = FeatureFlag.BooleanFeatureFlag(
        id = "release_about_me_masonry_2_for_metric_details",
        name = "Metric Details Masonry 2",
        description = "Enables/Disables the loading of Metric Details screen using Masonry 2",
        defaultValue = false,
    )
}
