/*
 * Builds masonry use cases on demand, handing each one the repository from the injected data
 * module. Each provide method creates a new use case on every call and asks the data module for
 * the repository again each time. Whether those calls share one repository is decided by the data
 * module.
 */
package life.league.masonry.di

import life.league.masonry.domain.usecase.DismissMasonryNodeUsecase
import life.league.masonry.domain.usecase.MasonryInvokeDataProcessorUseCase
import life.league.masonry.domain.usecase.MasonrySubmitFormPartialUseCase
import life.league.masonry.domain.usecase.MasonrySubmitFormUsecase
import life.league.masonry.domain.usecase.UndismissMasonryNodeUsecase

class MasonryUseCaseModule constructor(
    private val masonryDataModule: MasonryDataModule,
) {
    /**
     * Nothing is cached here, so callers who need one use case instance must keep the result
     * instead of calling again.
     */
    fun provideDismissMasonryNodeUsecase(): DismissMasonryNodeUsecase =
        DismissMasonryNodeUsecase(
            masonryDataModule.provideMasonryRepository(),
        )

    fun provideInvokeDataProcessorUseCase(): MasonryInvokeDataProcessorUseCase =
        MasonryInvokeDataProcessorUseCase(
            masonryDataModule.provideMasonryRepository(),
        )

    fun provideSubmitFormPartialUseCase(): MasonrySubmitFormPartialUseCase =
        MasonrySubmitFormPartialUseCase(
            masonryDataModule.provideMasonryRepository(),
        )

    fun provideSubmitFormUsecase(): MasonrySubmitFormUsecase =
        MasonrySubmitFormUsecase(
            masonryDataModule.provideMasonryRepository(),
        )

    fun provideUndismissMasonryNodeUsecase(): UndismissMasonryNodeUsecase =
        UndismissMasonryNodeUsecase(
            masonryDataModule.provideMasonryRepository(),
        )
}
