/*
 * Declares three boolean feature flags, each off by default, which AboutMe.initialize registers
 * with the feature flags repository. Two flags are public, while disableDevicesMenuOption stays
 * internal to the module.
 */
package life.league.aboutme.configuration

import life.league.core.featureflags.FeatureFlag
import life.league.core.featureflags.FeatureFlags

public object AboutMeFeatureFlag : FeatureFlags {
    val aboutMeFlow: FeatureFlag<Boolean> = FeatureFlag.BooleanFeatureFlag(
        id = "rel_abtm_aboutMeFlow",
        name = "About Me",
        description = "Shows new views related to About Me. " + "To be deleted once this feature is ready to be " + "released to all users.",
        defaultValue = false,
    )

    val insightsImprovementFeatureFlag: FeatureFlag<Boolean> = FeatureFlag.BooleanFeatureFlag(
        id = "release_about_me_insights_improvement",
        name = "Insights Improvement",
        description = "Enables/Disables the insights improvement changes",
        defaultValue = false
    )

    /**
     * Being internal, this flag can only be read from inside this module, unlike the other two.
     */
    internal val disableDevicesMenuOption: FeatureFlag<Boolean> = FeatureFlag.BooleanFeatureFlag(
        id = "config_about_me_disable_devices_menu_option",
        name = "Disable Devices Menu Option",
        description = "Disables the devices menu option in About-Me",
        defaultValue = false,
    )
}
