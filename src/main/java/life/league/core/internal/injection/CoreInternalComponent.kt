/*
 * Exposes the core internal module's dependencies: a view model factory and two user use cases,
 * all built from one LeagueCommonServices instance.
 */
package life.league.core.internal.injection

import androidx.lifecycle.ViewModelProvider
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.internal.usecase.GetAllUserFeatureFlagsUseCase
import life.league.core.internal.usecase.IsLoggedInUseCase

interface CoreInternalComponent {
    companion object {
        /**
         * Callers go through this method, so the implementation class stays internal to the
         * module.
         */
        fun create(leagueCommonServices: LeagueCommonServices): CoreInternalComponent {
            return CoreInternalComponentImpl(leagueCommonServices)
        }
    }

    val viewModelFactory: ViewModelProvider.Factory
    val isLoggedInUseCase: IsLoggedInUseCase
    val getAllUserFeatureFlagsUseCase: GetAllUserFeatureFlagsUseCase
}
