/*
 * Declares two boolean feature flags inside one container object, and each defaults to false. The
 * flags are registered only when Assessments.initialize passes this object to the feature flags
 * repository.
 */
package life.league.health.featureflags

import life.league.core.featureflags.FeatureFlag
import life.league.core.featureflags.FeatureFlags

internal object HealthFeatureFlags : FeatureFlags {

    val healthSolutionCategorySample = FeatureFlag.BooleanFeatureFlag(
        id = "health_solution_category_sample",
        name = "Health Solution Category Sample",
        description = "Shows a sample health solution category on the home screen",
        defaultValue = false
    )

    val digitalPharmacy = FeatureFlag.BooleanFeatureFlag(
        id = "rel_hp_digital_pharmacy",
        name = "Digital Pharmacy",
        description = "Digital Pharmacy",
        defaultValue = false
    )
}
