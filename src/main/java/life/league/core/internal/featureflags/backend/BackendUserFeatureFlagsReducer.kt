/*
 * Maps each action to the next screen state and sets all four fields in every branch, so nothing
 * from the previous state survives the change.
 */
package life.league.core.internal.featureflags.backend

internal class BackendUserFeatureFlagsReducer :
    (BackendUserFeatureFlagsState, BackendUserFeatureFlagsAction) -> BackendUserFeatureFlagsState {
    override fun invoke(
        state: BackendUserFeatureFlagsState,
        action: BackendUserFeatureFlagsAction
    ): BackendUserFeatureFlagsState = when (action) {
        is BackendUserFeatureFlagsAction.FeatureFlagsLoaded -> {
            state.copy(
                featureFlags = action.featureFlags,
                isLoggedIn = true,
                isError = false,
                isLoading = false
            )
        }
        // Error keeps the user logged in because the side effects only fetch, and so can only
        // fail, after the login check passes.
        BackendUserFeatureFlagsAction.ErrorLoadingFeatureFlags -> {
            state.copy(
                featureFlags = emptyMap(),
                isLoggedIn = true,
                isError = true,
                isLoading = false
            )
        }
        // Fetching clears the old flags and marks the user as not logged in until a result
        // arrives.
        BackendUserFeatureFlagsAction.FetchFeatureFlags -> {
            state.copy(
                featureFlags = emptyMap(),
                isLoggedIn = false,
                isError = false,
                isLoading = true
            )
        }
        // Matches the default state except that isLoading ends false here.
        BackendUserFeatureFlagsAction.NotLoggedIn -> {
            state.copy(
                featureFlags = emptyMap(),
                isLoggedIn = false,
                isError = false,
                isLoading = false
            )
        }
    }
}
