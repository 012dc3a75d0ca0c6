package life.league.core.featureflags

/**
 * Defines the contract for container classes that hold the feature flag definitions
 *
 *
 * #### Example
 *
 *      object CoreFeatureFlags : FeatureFlags {
 *
 *          val myBooleanFeatureFlag = FeatureFlag.BooleanFeatureFlag(
 *              id = "my_featureflag_id",
 *              name = "My Feature Flag",
 *              description = "Enables the open feature"
 *              defaultValue = false,
 *          )
 *
 *          // ..or other flag types
 *      }
 *
 *
 */
interface FeatureFlags
