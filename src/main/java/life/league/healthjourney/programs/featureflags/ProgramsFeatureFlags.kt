/*
 * Holds the programs feature's flag definitions. The single boolean flag switches on the manual
 * flow for wearable programs and is false by default.
 */
package life.league.healthjourney.programs.featureflags

import life.league.core.featureflags.FeatureFlag
import life.league.core.featureflags.FeatureFlags

object ProgramsFeatureFlags : FeatureFlags {
    val wearableProgramManualFlow: FeatureFlag<Boolean> = FeatureFlag.BooleanFeatureFlag(
        id = "rel_mht_wearableProgramManualFlow",
        name = "Health Journey Wearable program manual flow",
        description = "Enables manual flow for Wearable programs",
        defaultValue = false
    )
}
