/*
 * Supplies Progress use cases backed by the shared feature flag repository. Each call to the
 * provider builds a new use case instance instead of reusing one.
 */
package life.league.healthjourney.progress.di.modules

import life.league.core.commonservices.LeagueCommonServices
import life.league.healthjourney.progress.domain.usecases.FetchProgressTabMasonryRootIdConfigUseCase

internal class ProgressUseCaseModuleImpl(
    private val leagueCommonServices: LeagueCommonServices,
) : ProgressUseCaseModule {

    override fun provideFetchProgressTabMasonryRootIdConfigUseCase() =
        FetchProgressTabMasonryRootIdConfigUseCase(
            featureFlagsRepository = leagueCommonServices.featureFlagsRepository,
        )
}
