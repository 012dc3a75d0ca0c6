/*
 * Builds landing use cases from LeagueCommonServices.
 */
package life.league.healthjourney.landing.di.modules

import life.league.core.commonservices.LeagueCommonServices
import life.league.healthjourney.landing.domain.usecases.FetchLandingMasonryRootIdConfigUseCase

class LandingUseCaseModuleImpl(
    private val leagueCommonServices: LeagueCommonServices,
) : LandingUseCaseModule {
    /**
     * Returns a new use case on each call, wired to the common feature flags repository.
     */
    override fun provideFetchLandingMasonryRootIdConfigUseCase(): FetchLandingMasonryRootIdConfigUseCase = FetchLandingMasonryRootIdConfigUseCase(
        featureFlagsRepository = leagueCommonServices.featureFlagsRepository,
    )
}
