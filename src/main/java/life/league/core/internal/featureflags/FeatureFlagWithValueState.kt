/*
 * Pairs a feature flag with its value state; the value state's type is not tied to the flag's T.
 */
package life.league.core.internal.featureflags

import life.league.core.featureflags.FeatureFlag
import life.league.core.featureflags.FeatureFlagValueState

internal data class FeatureFlagWithValueState<T>(
    val featureFlag: FeatureFlag<T>,
    val valueState: FeatureFlagValueState<*>
)
