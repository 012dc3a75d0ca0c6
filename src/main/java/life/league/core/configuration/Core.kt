/*
 * Holds the module's process-wide configuration, filled in once by initializeInternal. That call
 * builds one content HTTP client, which it shares between the content repository and the image
 * loader, and makes the caller's navigation through the supplied factory. It then starts the GDS
 * commons engine, registers the core feature flags and adds sign-in and sign-out listeners, and
 * builds the dependency component. Only after all of this does it store a CoreConfiguration. Until
 * then, reading configuration, commonData or the module-level coreComponent throws
 * CoreNotInitializedExpection.
 */
package life.league.core.configuration

import android.annotation.SuppressLint
import android.content.Context
import java.io.File
import life.league.configuration.LeagueSDKConfiguration
import life.league.core.analytics.AnalyticsTracker
import life.league.core.commonservices.LeagueCommonData
import life.league.core.content.ContentRepository
import life.league.core.content.LeagueContentRepository
import life.league.core.content.api.createContentApiInstance
import life.league.core.content.api.createContentApiOkHttpClient
import life.league.core.featureflags.CoreFeatureFlags
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.image.CoreImageLoader
import life.league.core.injection.CoreComponent
import life.league.core.navigation.CoreNavigation
import life.league.core.navigation.NavigationRouter
import life.league.core.navigation.interceptor.RouteInterceptor
import life.league.core.privacylock.PrivacyLockUtils
import life.league.core.util.EnvironmentUtils
import life.league.core.util.SessionUtils
import life.league.genesis.commons.GDSCommonsEngine
import life.league.genesis.commons.theme.GDSCommonsTheme
import life.league.networking.content.ContentAPIAuthenticator
import life.league.networking.json.JsonAdapter
import life.league.networking.socket.API
import life.league.networking.socket.LeagueSocketAPIAuthenticator
import life.league.observability.logger.ObservabilityLogger
import life.league.observability.tracer.ObservabilityTracer

object Core {

    /**
     * The lint suppression covers keeping, in a static object, a component built with the
     * application context.
     */
    @SuppressLint("StaticFieldLeak")
    internal var nullableConfiguration: CoreConfiguration? = null
    /**
     * Each read rechecks the backing field, so the getter throws until initializeInternal has
     * assigned it.
     */
    internal val configuration: CoreConfiguration
        get() = nullableConfiguration ?: throw CoreNotInitializedExpection()

    val commonData: LeagueCommonData get() = configuration.settings.commonData

    fun <U: CoreNavigation> initializeInternal(
        applicationContext: Context,
        api: API,
        sessionUtils: SessionUtils,
        analytics: AnalyticsTracker,
        observabilityLogger: ObservabilityLogger,
        observabilityTracer: ObservabilityTracer,
        featureFlagsRepository: FeatureFlagsRepository,
        privacyLockUtils: PrivacyLockUtils,
        navigationFactory: (
            api: API,
            environmentUtils: EnvironmentUtils,
            contentRepository: ContentRepository
        ) -> U,
        socketAuthenticator: LeagueSocketAPIAuthenticator,
        contentAPIAuthenticator: ContentAPIAuthenticator,
        environmentUtils: EnvironmentUtils,
        jsonAdapter: JsonAdapter,
        settings: CoreSettings,
        navRouter: NavigationRouter,
        tenantId: String,
        sdkConfiguration: LeagueSDKConfiguration,
        theme: GDSCommonsTheme,
        availableThemes: List<() -> GDSCommonsTheme>,
        routeInterceptors: List<RouteInterceptor>
    ): CoreServices<U> {

        // One client serves both the content API and the image loader, so both use the same
        // authenticator and environment.
        val contentApiOkHttpClient = createContentApiOkHttpClient(
            socketApi = api,
            authenticator = contentAPIAuthenticator,
            environmentProvider = environmentUtils
        )

        // Content files go under cacheDir/files; mkdirs ignores a folder that already exists.
        val filesDirectory = File(applicationContext.cacheDir, "files")
        filesDirectory.mkdirs()

        val contentAPI = createContentApiInstance(environmentUtils, contentApiOkHttpClient)
        val contentRepository = LeagueContentRepository(filesDirectory, contentAPIAuthenticator, contentAPI)

        val imageLoader = CoreImageLoader(
            context = applicationContext,
            contentApiClient = contentApiOkHttpClient,
            environmentProvider = environmentUtils,
            sessionUtils = sessionUtils,
        )

        // Called once, after the content repository exists, because the factory receives it; the
        // returned U is handed back unchanged in CoreServices.
        val coreNavigation =
            navigationFactory(api, environmentUtils, contentRepository)

        GDSCommonsEngine.initialize(
            imageViewLoader = imageLoader,
            theme = theme,
            availableThemes = availableThemes
        )

        sessionUtils.lastUserName
        featureFlagsRepository.addFeatureFlagContainers(CoreFeatureFlags)

        // Adds a sign-in listener for analytics and sets the configured tenant dimension right
        // away.
        configureAnalyticsTracker(tenantId, socketAuthenticator, analytics)
        // On sign-in the user id goes to the observability logger; on sign-out every active tracer
        // transaction is finished.
        socketAuthenticator.signInListeners.add { userId, _ -> observabilityLogger.setUserId(userId) }
        socketAuthenticator.signOutListeners.add { observabilityTracer.finishAllActiveTransactions() }

        val coreComponent = CoreComponent.create(
            context = applicationContext,
            environmentUtils = environmentUtils,
            jsonAdapter = jsonAdapter,
            api = api,
            analyticsTracker = analytics,
            featureFlagsRepository = featureFlagsRepository,
            sessionUtils = sessionUtils,
            privacyLockUtils = privacyLockUtils,
            coreNavigation = coreNavigation,
            navRouter = navRouter,
            sdkConfiguration = sdkConfiguration,
            routeInterceptors = routeInterceptors
        )

        // Assigned only after CoreComponent.create returns, so configuration stays unset while the
        // component is being built.
        nullableConfiguration = CoreConfiguration(
            settings = settings,
            coreComponent = coreComponent
        )

        // Reads .value of the component's userRepository and buildInfoUtils here, so both are
        // obtained during initialization.
        return CoreServices(
            userRepository = coreComponent.userRepository.value,
            buildInfoUtils = coreComponent.buildInfoUtils.value,
            contentRepository = contentRepository,
            imageLoader = imageLoader,
            coreNavigation = coreNavigation
        )
    }

    /**
     * The tenant dimension starts as the configured tenantId, and each sign-in then replaces it
     * with the signed-in user's tenant and sets the user id. For example, initialized with "a", a
     * sign-in for tenant "b" changes the dimension to "b".
     */
    private fun configureAnalyticsTracker(
        tenantId: String,
        socketAuthenticator: LeagueSocketAPIAuthenticator,
        analytics: AnalyticsTracker
    ) {
        socketAuthenticator.signInListeners.add { userId, userTenantId ->
            analytics.setUserId(userId)
            analytics.setUserCustomDimension("tenant_id", userTenantId)
        }
        analytics.setUserCustomDimension(key = "tenant_id", value = tenantId)
    }
}
