/*
 * Builds the legacy use cases on demand, wiring them to the user and feature-flag repositories,
 * the shared Masonry repository and the custom widget provider. Every provide call returns a new
 * instance; only the constructor dependencies are shared.
 */
package life.league.masonry.legacy.di

import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.repository.UserRepository
import life.league.masonry.legacy.data.repository.MasonryRepository
import life.league.masonry.legacy.usecases.DismissWidgetUseCase
import life.league.masonry.legacy.usecases.data.ContractWidgetDataUseCase
import life.league.masonry.legacy.usecases.data.MasonryConfigFetchUseCaseImpl
import life.league.masonry.legacy.usecases.data.MasonryWidgetDataFetchUseCaseImpl

class MasonryLegacyUseCaseModule(
    private val userRepository: UserRepository,
    private val featureFlagsRepository: FeatureFlagsRepository,
    internal val masonryRepository: MasonryRepository,
    private val widgetModuleProvider: CustomWidgetModuleProvider,
) {
    fun provideDismissWidgetUseCase() =
        DismissWidgetUseCase(masonryRepository)

    fun provideMasonryConfigFetchUseCase() =
        MasonryConfigFetchUseCaseImpl(
            userRepository,
            featureFlagsRepository,
            masonryRepository,
        )

    fun provideContractWidgetDataUseCase() = ContractWidgetDataUseCase(
        widgetModuleProvider
    )

    /**
     * Builds its own ContractWidgetDataUseCase on each call, so contract widget data resolves
     * through the same widget provider that registered modules feed.
     */
    fun provideMasonryWidgetDataFetchUseCase() =
        MasonryWidgetDataFetchUseCaseImpl(
            userRepository,
            masonryRepository,
            provideContractWidgetDataUseCase()
        )
}
