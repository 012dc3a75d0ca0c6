/*
 * Lists the use cases the Progress feature can obtain from its component.
 */
package life.league.healthjourney.progress.di.modules

import life.league.healthjourney.progress.domain.usecases.FetchProgressTabMasonryRootIdConfigUseCase

interface ProgressUseCaseModule {
    fun provideFetchProgressTabMasonryRootIdConfigUseCase(): FetchProgressTabMasonryRootIdConfigUseCase
}
