/*
 * Implements the legacy component by building its modules lazily: the side-effects module wraps
 * the use-case module, which holds one repository over the API and a widget provider that reads
 * the registered module list. Lazy delegates let earlier-declared getters and properties refer to
 * later ones, since nothing is built until first access after construction.
 */
package life.league.masonry.legacy.di

import java.util.concurrent.CopyOnWriteArrayList
import life.league.core.analytics.AnalyticsTracker
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.json.MoshiJsonAdapter
import life.league.core.repository.UserRepository
import life.league.masonry.contract.configuration.CustomWidgetFeatureModule
import life.league.masonry.engine.driver.MasonryObservabilityTracer
import life.league.masonry.legacy.analytics.MasonryDefaultAnalytics
import life.league.masonry.legacy.data.repository.MasonryRepositoryImpl
import life.league.masonry.legacy.store.sideeffects.DismissWidgetSideEffect
import life.league.masonry.legacy.store.sideeffects.LoadWidgetsSideEffect
import life.league.masonry.legacy.usecases.MasonryListUseCase
import life.league.masonry.network.parameters.MasonryRemoteParameters
import life.league.networking.socket.API
import life.league.observability.tracer.ObservabilityTracer

internal class MasonryLegacyDiComponentImpl(
    override val analyticsTracker: AnalyticsTracker,
    override val userRepository: UserRepository,
    override val featureFlagsRepository: FeatureFlagsRepository,
    override val jsonAdapter: MoshiJsonAdapter,
    private val api: API,
    private val observabilityTracer: ObservabilityTracer?
) : MasonryLegacyComponent {
    /**
     * Copy-on-write so registrations can run while lookups iterate; each find sees a snapshot of
     * the list at that moment.
     */
    private val customWidgetModules = CopyOnWriteArrayList<CustomWidgetFeatureModule>()

    override fun registerCustomWidgetModule(vararg module: CustomWidgetFeatureModule) {
        customWidgetModules.addAll(module)
    }

    /**
     * The getter returns a fresh lambda on each read, and each call of it builds a new analytics
     * object.
     */
    override val masonryFragmentAnalyticsFactory: (String, String, String) -> MasonryDefaultAnalytics
        get() = { configKey: String, productArea: String, screenName: String ->
            MasonryDefaultAnalytics(configKey, productArea, screenName)
        }

    override val loadWidgetsSideEffectFactory: (Int, MasonryRemoteParameters, MasonryListUseCase.MasonryListOverride?) -> LoadWidgetsSideEffect
        get() = { backendVersion, containerParameters, masonryListOverride ->
            sideEffectsModule.provideLoadWidgetsSideEffect(
                backendVersion,
                containerParameters,
                masonryListOverride
            )
        }

    /**
     * A getter, not a stored value: every read builds a new side effect with a new dismiss use
     * case.
     */
    override val dismissWidgetSideEffect: DismissWidgetSideEffect
        get() = sideEffectsModule.provideDismissWidgetSideEffect()

    private val sideEffectsModule: MasonrySideEffectsModule by lazy {
        MasonrySideEffectsModule(
            legacyUseCaseModule, observabilityTracer
        )
    }

    override val legacyUseCaseModule: MasonryLegacyUseCaseModule by lazy {
        MasonryLegacyUseCaseModule(
            userRepository,
            featureFlagsRepository,
            provideMasonryRepository(),
            customWidgetsModuleProvider,
        )
    }

    /**
     * Called only inside the lazy use-case module, so all use cases share this one repository.
     */
    private fun provideMasonryRepository(): MasonryRepositoryImpl {
        return MasonryRepositoryImpl(api)
    }

    private val customWidgetsModuleProvider: CustomWidgetModuleProvider by lazy {
        // The lambda returns the live list itself, so modules registered after this provider is
        // built are still found.
        CustomWidgetModuleProvider { customWidgetModules }
    }

    override val masonryObservabilityTracer: MasonryObservabilityTracer by lazy {
        MasonryObservabilityTracer(observabilityTracer)
    }
}
