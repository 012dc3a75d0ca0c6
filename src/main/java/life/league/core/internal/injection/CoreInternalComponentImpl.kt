/*
 * Builds the core internal module's objects from a single LeagueCommonServices instance. The view
 * model factory is built once, with the component. Fragments use it to create each screen's view
 * model, and some view models are handed a repository or utility from the common services. The two
 * use cases are created fresh on each property read and share the common user repository.
 */
package life.league.core.internal.injection

import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.internal.environment.EnvironmentViewModel
import life.league.core.internal.featureflags.FeatureFlagDetailViewModel
import life.league.core.internal.featureflags.FeatureFlagsViewModel
import life.league.core.internal.genderidentity.SelectGenderIdentityViewModel
import life.league.core.internal.osslicenses.LicensesFragmentViewModel
import life.league.core.internal.permission.PermissionViewModel
import life.league.core.internal.pronoun.SelectPronounViewModel
import life.league.core.internal.usecase.GetAllUserFeatureFlagsUseCase
import life.league.core.internal.usecase.IsLoggedInUseCase

@Suppress("JoinDeclarationAndAssignment")
internal class CoreInternalComponentImpl(
    private val leagueCommonServices: LeagueCommonServices
) : CoreInternalComponent {

    /**
     * Each initializer is registered under the class of the view model it returns. A request for a
     * class with no initializer here fails when the factory's create is called. Each request runs
     * the lambda again, so it makes a new instance.
     */
    override val viewModelFactory = viewModelFactory {
        initializer {
            SelectGenderIdentityViewModel()
        }
        initializer {
            SelectPronounViewModel()
        }
        // Reads environmentUtils only when this view model is created, not when the component is
        // built.
        initializer {
            EnvironmentViewModel(leagueCommonServices.environmentUtils)
        }
        initializer {
            LicensesFragmentViewModel()
        }
        initializer { FeatureFlagsViewModel(leagueCommonServices.featureFlagsRepository) }
        initializer {
            FeatureFlagDetailViewModel(leagueCommonServices.featureFlagsRepository)
        }
        initializer { PermissionViewModel() }
    }

    /**
     * A custom getter with no backing field, so every read builds a new use case over the same
     * userRepository.
     */
    override val getAllUserFeatureFlagsUseCase: GetAllUserFeatureFlagsUseCase
        get() = GetAllUserFeatureFlagsUseCase(
            leagueCommonServices.userRepository
        )

    override val isLoggedInUseCase: IsLoggedInUseCase
        get() = IsLoggedInUseCase(
            leagueCommonServices.userRepository
        )
}
