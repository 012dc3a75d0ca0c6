package life.league.health.featureflags

import life.league.core.featureflags.FeatureFlag
import life.league.core.featureflags.FeatureFlags

/**
 * Registered with the feature flag repository in Assessments.initialize. Both flags are off unless
 * the repository overrides them.
 */
internal object HealthFeatureFlags : FeatureFlags {

    val healthSolutionCategorySample = FeatureFlag.BooleanFeatureFlag(
        name = "health_solution_category_sample",
        title = "Health Solution Category Sample",
        text = "Shows a sample health solution category on the home screen",
        default = false
    )

    val digitalPharmacy = FeatureFlag.BooleanFeatureFlag(
        name = "rel_hp_digital_pharmacy",
        title = "Digital Pharmacy",
        text = "Digital Pharmacy",
        default = false
    )
}
