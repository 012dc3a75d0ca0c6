/*
 * Sets up the Masonry library once per process: initialize registers feature flags and JSON
 * adapters on the caller's objects, builds the two DI components, registers renderers, actions and
 * validations with the engine, and only then stores both components in a MasonryConfiguration. All
 * later reads go through configuration, which throws until that last step has run. The registry
 * returned by initialize forwards custom widget modules to the legacy component. Because only
 * initialize hands it out, its calls find the configuration already set.
 */
package life.league.masonry.configuration

import android.annotation.SuppressLint
import android.content.Context
import okhttp3.OkHttpClient
import life.league.core.analytics.AnalyticsTracker
import life.league.core.commonservices.LeagueUiServices
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.json.MoshiJsonAdapter
import life.league.core.navigation.NavigationRouter
import life.league.core.repository.UserRepository
import life.league.core.util.EnvironmentUtils
import life.league.core.util.Log
import life.league.core.util.StringProvider
import life.league.masonry.contract.MasonryRegistry
import life.league.masonry.contract.configuration.CustomWidgetFeatureModule
import life.league.masonry.di.MasonryComponent
import life.league.masonry.engine.MasonryEngine
import life.league.masonry.engine.bootstrap.MasonryActions
import life.league.masonry.engine.bootstrap.MasonryRenderers
import life.league.masonry.engine.bootstrap.MasonryValidations
import life.league.masonry.engine.core.renderer.MasonryRendererController
import life.league.masonry.featureflags.MasonryFeatureFlags
import life.league.masonry.legacy.data.MasonryContainerItemsMoshiAdapter
import life.league.masonry.legacy.data.MasonryWidgetMoshiAdapter
import life.league.masonry.legacy.di.MasonryLegacyComponent
import life.league.networking.socket.API
import life.league.observability.tracer.ObservabilityTracer

/**
 * The consolidated Masonry library which encapsulates the inner workings
 * of the [MasonryEngine] and data layers.
 */
object Masonry {
    /**
     * One shared instance, returned by every initialize call including repeated ones; it keeps no
     * state and reads configuration on each call.
     */
    private val registry = object : MasonryRegistry {
        override fun registerCustomWidgetModule(vararg module: CustomWidgetFeatureModule) {
            configuration.masonryLegacyComponent.registerCustomWidgetModule(*module)
        }
    }

    /**
     * Null until initialize completes and never cleared afterwards; the lint suppression covers
     * this static reference to components built with the Context passed to initialize.
     */
    @SuppressLint("StaticFieldLeak")
    private var masonryConfiguration: MasonryConfiguration? = null

    /**
     * Throws MasonryNotInitializedException while masonryConfiguration is null; the registry and
     * the top-level component properties reach the components only through this getter.
     */
    internal val configuration: MasonryConfiguration
        get() = masonryConfiguration ?: throw MasonryNotInitializedException()

    /**
     * Order matters here: masonryConfiguration is assigned last, so if any earlier step throws, it
     * stays null and a later call repeats every step from the start.
     */
    fun initialize(
        context: Context,
        analyticsTracker: AnalyticsTracker,
        jsonAdapter: MoshiJsonAdapter,
        api: API,
        userRepository: UserRepository,
        featureFlagsRepository: FeatureFlagsRepository,
        observabilityTracer: ObservabilityTracer,
        environmentUtils: EnvironmentUtils,
        httpClient: OkHttpClient,
        navigationRouter: NavigationRouter? = null,
        leagueUiServices: LeagueUiServices,
    ): MasonryRegistry {
        // Check if Masonry is already initialized
        if (masonryConfiguration != null) {
            // A repeated call logs an error and returns the same registry, ignoring all of its
            // arguments, so the first call's dependencies stay in use.
            Log.e("Masonry", "Masonry is already initialized. Initialize method called again.")
            return registry
        }

        // Setting up Feature Flags
        featureFlagsRepository.addFeatureFlagContainers(MasonryFeatureFlags)

        // Apply Masonry Widget Moshi Adapters
        jsonAdapter.applyCustomAdapter(MasonryWidgetMoshiAdapter)
        // Both adapters go onto the caller's jsonAdapter before the components are built, and
        // MasonryComponent receives that same object as both masonryMoshiFactory and jsonAdapter.
        jsonAdapter.applyCustomAdapter(MasonryContainerItemsMoshiAdapter)

        // Initialize Required Components
        val masonryComponent =
            MasonryComponent.create(
                masonryMoshiFactory = jsonAdapter,
                featureFlagsRepository = featureFlagsRepository,
                analyticsTracker = analyticsTracker,
                jsonAdapter = jsonAdapter,
                environmentUtils = environmentUtils,
                leagueUiServices = leagueUiServices,
                httpClient = httpClient,
                observabilityTracer = observabilityTracer,
                applicationContext = context,
                navigationRouter = navigationRouter,
            )
        // Only the legacy component takes api and userRepository, and it is where the registry
        // sends custom widget modules.
        val masonryLegacyComponent =
            MasonryLegacyComponent.create(
                analyticsTracker = analyticsTracker,
                api = api,
                userRepository = userRepository,
                featureFlagsRepository = featureFlagsRepository,
                jsonAdapter = jsonAdapter,
                observabilityTracer = observabilityTracer,
            )

        // Initialize well-known renderers
        val rendererMap = MasonryEngine.rendererMap()
        // The controller wraps the engine's renderer map, and MasonryRenderers registers the
        // built-in renderers through it.
        val renderController = MasonryRendererController(rendererMap)
        MasonryRenderers(renderController).register()

        // Initialize well-known actions
        val dismissMasonryNodeUsecase = masonryComponent.useCaseModule.provideDismissMasonryNodeUsecase()
        val undismissMasonryNodeUsecase = masonryComponent.useCaseModule.provideUndismissMasonryNodeUsecase()
        val masonrySubmitFormUsecase = masonryComponent.useCaseModule.provideSubmitFormUsecase()
        val masonrySubmitFormPartialUseCase = masonryComponent.useCaseModule.provideSubmitFormPartialUseCase()
        val masonryRepository = masonryComponent.dataModule.provideMasonryRepository()
        // Strings come from the passed context's resources, while the actions get
        // context.applicationContext rather than the passed context itself.
        val stringProvider = context.resources.let(::StringProvider)
        val appContext = context.applicationContext
        val invokeDataProcessorUseCase = masonryComponent.useCaseModule.provideInvokeDataProcessorUseCase()
        MasonryActions(
            analyticsTracker = analyticsTracker,
            dismissMasonryNodeUsecase = dismissMasonryNodeUsecase,
            undismissMasonryNodeUsecase = undismissMasonryNodeUsecase,
            masonrySubmitFormUsecase = masonrySubmitFormUsecase,
            masonrySubmitFormPartialUseCase = masonrySubmitFormPartialUseCase,
            masonryRepository = masonryRepository,
            invokeDataProcessorUsecase = invokeDataProcessorUseCase,
            stringProvider = stringProvider,
            applicationContext = appContext,
        ).register()

        // Validations follow the same pattern and are registered on the engine's validation
        // controller.
        val validationController = MasonryEngine.validationController()
        MasonryValidations(validationController).register()

        // Set only after every registration step has run, so configuration never exposes a
        // half-set-up library.
        masonryConfiguration =
            MasonryConfiguration(
                masonryLegacyComponent = masonryLegacyComponent,
                masonryComponent = masonryComponent,
            )

        return registry
    }
}
