/*
 * Assembles side effects for the legacy Masonry store from use cases the use-case module supplies,
 * with each call producing new objects. Loading can be redirected through mock use cases when a
 * list override is given, and the optional tracer is passed into every load side effect.
 */
package life.league.masonry.legacy.di

import life.league.masonry.legacy.store.sideeffects.DismissWidgetSideEffect
import life.league.masonry.legacy.store.sideeffects.LoadWidgetsSideEffect
import life.league.masonry.legacy.usecases.MasonryListUseCase
import life.league.masonry.legacy.usecases.data.mock.MasonryConfigFetchUseCaseMock
import life.league.masonry.legacy.usecases.data.mock.MasonryWidgetDataFetchUseCaseMock
import life.league.masonry.network.parameters.MasonryRemoteParameters
import life.league.observability.tracer.ObservabilityTracer

class MasonrySideEffectsModule(
    private val masonryLegacyUseCaseModule: MasonryLegacyUseCaseModule,
    private val observabilityTracer: ObservabilityTracer?,
) {
    fun provideDismissWidgetSideEffect() =
        DismissWidgetSideEffect(masonryLegacyUseCaseModule.provideDismissWidgetUseCase())

    /**
     * With a non-null override, each real use case is wrapped in its mock class together with the
     * override; with null, let is skipped and the real use cases are used directly. The default
     * backend version of 2 applies only to callers that omit it, not to the component factory,
     * which always passes one.
     */
    fun provideLoadWidgetsSideEffect(
        backendVersion: Int = 2,
        containerParameters: MasonryRemoteParameters,
        masonryListOverride: MasonryListUseCase.MasonryListOverride?,
    ) = masonryListOverride?.let { it ->
        LoadWidgetsSideEffect(
            configFetchUseCase = MasonryConfigFetchUseCaseMock(
                it,
                masonryLegacyUseCaseModule.provideMasonryConfigFetchUseCase()
            ),
            widgetDataFetchUseCase = MasonryWidgetDataFetchUseCaseMock(
                it,
                masonryLegacyUseCaseModule.provideMasonryWidgetDataFetchUseCase()
            ),
            observabilityTracer = observabilityTracer,
            backendVersion = backendVersion,
            containerParams = containerParameters,
        )
    } ?: LoadWidgetsSideEffect(
        configFetchUseCase = masonryLegacyUseCaseModule.provideMasonryConfigFetchUseCase(),
        widgetDataFetchUseCase = masonryLegacyUseCaseModule.provideMasonryWidgetDataFetchUseCase(),
        observabilityTracer = observabilityTracer,
        backendVersion = backendVersion,
        containerParams = containerParameters,
    )
}
