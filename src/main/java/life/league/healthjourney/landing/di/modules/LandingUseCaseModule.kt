/*
 * Contract for handing out the use cases the landing feature needs.
 */
package life.league.healthjourney.landing.di.modules

import life.league.healthjourney.landing.domain.usecases.FetchLandingMasonryRootIdConfigUseCase

interface LandingUseCaseModule {
    fun provideFetchLandingMasonryRootIdConfigUseCase(): FetchLandingMasonryRootIdConfigUseCase
}
