/*
 * Declares the home screen configuration-type string flag inside a singleton collection of feature
 * flags.
 */
package life.league.masonry.featureflags

import life.league.core.featureflags.FeatureFlag
import life.league.core.featureflags.FeatureFlags

/**
 * Feature flags related to the Masonry home screen.
 *
 */
object MasonryFeatureFlags : FeatureFlags {

    val configType = FeatureFlag.StringFeatureFlag(
        id = "bus_home_configType",
        name = "Home Screen Config Type",
        description = "Changes home screen configuration via backend.",
        defaultValue = "",
    )
}
