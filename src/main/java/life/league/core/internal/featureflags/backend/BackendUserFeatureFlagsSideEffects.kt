/*
 * Runs the work behind a fetch: it checks login, then streams the user's flags and turns each
 * result into a follow-up action for the reducer. Only FetchFeatureFlags starts anything, so the
 * actions it dispatches back fall into the empty branch and cannot loop.
 */
package life.league.core.internal.featureflags.backend

import life.league.core.internal.usecase.GetAllUserFeatureFlagsUseCase
import life.league.core.internal.usecase.IsLoggedInUseCase
import life.league.core.state.SideEffect
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

internal class BackendUserFeatureFlagsSideEffects(
    private val isLoggedInUseCase: IsLoggedInUseCase,
    private val getAllUserFeatureFlagsUseCase: GetAllUserFeatureFlagsUseCase,
) : SideEffect<BackendUserFeatureFlagsState, BackendUserFeatureFlagsAction> {

    override suspend fun invoke(
        dispatcher: (BackendUserFeatureFlagsAction) -> Unit,
        state: BackendUserFeatureFlagsState,
        action: BackendUserFeatureFlagsAction
    ) {
        when (action) {
            BackendUserFeatureFlagsAction.FetchFeatureFlags -> {
                // Without a login no request is made, and NotLoggedIn is dispatched instead.
                if (isLoggedInUseCase()) {
                    // collect suspends until the flow completes and dispatches once per emission,
                    // so a later Success replaces an earlier error state and the reverse.
                    getAllUserFeatureFlagsUseCase()
                        .collect { outcome ->
                            when (outcome) {
                                is Success -> {
                                    dispatcher(BackendUserFeatureFlagsAction.FeatureFlagsLoaded(outcome.response))
                                }
                                is Failure -> {
                                    dispatcher(BackendUserFeatureFlagsAction.ErrorLoadingFeatureFlags)
                                }
                            }
                        }
                } else {
                    dispatcher(BackendUserFeatureFlagsAction.NotLoggedIn)
                }
            }
            else -> {}
        }
    }
}
