/*
 * Lists the events behind the feature flag screen: one fetch request and the three outcomes that
 * settle it.
 */
package life.league.core.internal.featureflags.backend

internal sealed interface BackendUserFeatureFlagsAction {
    object FetchFeatureFlags : BackendUserFeatureFlagsAction
    data class FeatureFlagsLoaded(val featureFlags: Map<String, Boolean>) : BackendUserFeatureFlagsAction
    object NotLoggedIn : BackendUserFeatureFlagsAction
    object ErrorLoadingFeatureFlags : BackendUserFeatureFlagsAction
}
