package life.league.core.standalonesdk

import android.app.Application
import android.content.Context
import android.net.Uri
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.firebase.messaging.z_2
import io.sentry.android.fragment.FragmentLifecycleIntegration
import java.util.Locale
import life.league.analytics.sdk.LeagueAnalyticsEngineTracker
import life.league.core.analytics.AnalyticsTracker
import life.league.core.analytics.CompositeAnalyticsTracker
import life.league.core.analytics.DevToolsAnalyticsTracker
import life.league.core.analytics.LeagueAnalyticsTracker
import life.league.core.analytics.getEnabledTrackers
import life.league.core.commonservices.LeagueCommonData
import life.league.core.configuration.Core
import life.league.core.configuration.CoreSettings
import life.league.core.configuration.LeagueLoggingSettings
import life.league.core.extension.CoreContextExtension
import life.league.core.featureflags.FeatureFlags
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.featureflags.remote.NoOpRemoteFeatureFlagsApi
import life.league.core.featureflags.remote.RemoteFeatureFlagsApi
import life.league.core.featureflags.remote.ServerDrivenFeatureFlagsApi
import life.league.core.internal.uiservices.DefaultLeagueUiServices
import life.league.core.json.ApplyCustomMoshiAdapters
import life.league.core.json.MoshiJsonAdapter
import life.league.core.logging.CoreObservabilityLogger
import life.league.core.model.Environment
import life.league.core.model.SignOutReason
import life.league.core.navigation.CoreNavigation
import life.league.core.navigation.NavigationRouter
import life.league.core.navigation.interceptor.RouteInterceptor
import life.league.core.privacylock.PrivacyLockConfig
import life.league.core.privacylock.PrivacyLockUtils
import life.league.core.util.BuildInfoUtils
import life.league.core.util.EnvironmentUtils
import life.league.core.util.Log
import life.league.core.util.LocaleUtils
import life.league.core.util.SessionUtils
import life.league.devtools.contract.interceptor.http.tooling.LeagueDevToolsHttpInterceptor
import life.league.genesis.commons.theme.GDSCommonsTheme
import life.league.genesis.commons.theme.configuration.createDefaultTheme
import life.league.locale.manager.LocaleResolver
import life.league.masonry.configuration.Masonry
import life.league.masonry.engine.MasonryEngine
import life.league.networking.contract.NetworkingAuthenticator
import life.league.networking.dns.DnsResolver
import life.league.networking.dns.toOkHttpDns
import life.league.networking.rest.LeagueRestAPI
import life.league.networking.rest.interceptor.ClientIdHeaderInterceptor
import life.league.networking.socket.API
import life.league.networking.utils.RestAPIUtils
import life.league.observability.extensions.getObservabilityConfig
import life.league.observability.logger.CompositeObservabilityLogger
import life.league.observability.model.ObservabilityMetaData
import life.league.observability.tracer.CompositeObservabilityTracer
import life.league.sentry.event.ObservabilityContextProvider
import life.league.sentry.observability.ObservabilityBuilder
import life.league.server.createLeagueSDKConfiguration
import life.league.server.remote.LeagueSDKConfigurationParameters

fun <T: NetworkingAuthenticator, U: CoreNavigation> Core.initialize(
        applicationContext: Context,
        environment: Environment,
        webviewBaseUrl: String,
        tenantId: String,
        clientId: String,

        applicationId: String = applicationContext.packageName,
        applicationVersionName: String = CoreContextExtension.getVersionName(applicationContext),
        leagueLoggingSettings: LeagueLoggingSettings = LeagueLoggingSettings(false),
        theme: GDSCommonsTheme = createDefaultTheme(),
        availableThemes: List<() -> GDSCommonsTheme> = emptyList(),
        featureFlagContainers: List<FeatureFlags> = emptyList(),

        // Privacy Lock
        privacyLockConfig: PrivacyLockConfig,

        // Navigation
        routeInterceptors: List<RouteInterceptor> = emptyList(),
        customMoshiAdapters: ApplyCustomMoshiAdapters? = null,
        analyticsTracker: AnalyticsTracker? = null,
        remoteFeatureFlagsApi: RemoteFeatureFlagsApi = NoOpRemoteFeatureFlagsApi(),

        // Network-based configurations
        signOutNavigationHandler: (Context, Uri?) -> Unit = { _, _ -> },
        navigationFactory: (SessionUtils, EnvironmentUtils, PrivacyLockUtils) -> U,
        authenticatorFactory: (SessionUtils, EnvironmentUtils, PrivacyLockUtils, MoshiJsonAdapter) -> T,
        dnsResolver: DnsResolver = DnsResolver.SYSTEM,
        customHeaders: Map<String, String> = emptyMap()
): LeagueStandaloneSdkCommonServices<T, U> {
    // Filled in once the common services exist; read lazily by the Sentry context provider
    var eventContextProvider: ObservabilityContextProvider? = null

    val moshiJsonAdapter = MoshiJsonAdapter()
    // Custom adapters are applied before this single adapter instance is shared with
    // EnvironmentUtils, the authenticator, API and Masonry, so all of them parse the same way.
    if (customMoshiAdapters != null) moshiJsonAdapter.applyCustomAdapter(customMoshiAdapters)

    val buildInfoUtils = BuildInfoUtils(applicationContext)
    // This is converted once and given to both the SDK configuration and the HTTP client, so both
    // resolve hosts through the same resolver.
    val dnsResolverOkhttp = dnsResolver.toOkHttpDns()
    val leagueSDKConfiguration = createLeagueSDKConfiguration(
            context = applicationContext,
            parameters = LeagueSDKConfigurationParameters(
                    clientId,
                    environment.restEndpoint,
                    environment.name,
                    "3.6.2",
                    buildInfoUtils.appVersion,
                    buildInfoUtils.osVersion.toString(),
                    buildInfoUtils.buildVersion.toString(),
                    Locale.getDefault().toString()
            ),
            dns = dnsResolverOkhttp
    )

    LocaleResolver.initialize(sdkConfiguration = leagueSDKConfiguration)
    // sdkVersionId must match the SDK version string passed to LeagueSDKConfigurationParameters
    // above.
    val observabilityMetaData = ObservabilityMetaData(
            sdkVersionId = "3.6.2",
            tenantId = tenantId,
            clientId = clientId,
            appVersion = applicationVersionName,
            osVersion = buildInfoUtils.osVersion.toString(),
            deviceType = buildInfoUtils.deviceType,
            environment = environment.friendlyName,
            platform = "android"
    )

    // The integration below casts applicationContext.applicationContext to Application. Any other
    // context type throws ClassCastException here.
    val sentryObservability = ObservabilityBuilder.createSentryStandaloneObservability(
            context = applicationContext,
            debug = leagueLoggingSettings.isDebug,
            config = leagueSDKConfiguration.getObservabilityConfig(observabilityMetaData),
            providerContext = object : ObservabilityContextProvider {
                override fun get(): Map<String, Any> = eventContextProvider?.get() ?: emptyMap()
                // Returns an empty name while eventContextProvider is still null.
                override fun providerName(): String = eventContextProvider?.providerName() ?: ""
            },
            observabilityMetaData = observabilityMetaData,
            integrations = listOf(FragmentLifecycleIntegration((applicationContext.applicationContext as Application), true, true)),
    )
    val observabilityLogger = CompositeObservabilityLogger(sentryObservability)

    // tenantId is stamped onto a copy, and the caller's settings object is left unchanged.
    val coreLoggingSettings = leagueLoggingSettings.copy(tenantId = tenantId)
    val coreObservabilityLogger = CoreObservabilityLogger(
        isDebug = coreLoggingSettings.isDebug,
        tracerService = observabilityLogger,
        enabledLogLevels = coreLoggingSettings.enabledLogLevels
    )

    // This is set before API and the HTTP client are built, because both receive Log.logDelegate
    // as a value at construction.
    Log.logDelegate = coreObservabilityLogger::log

    Log.breadcrumbDelegate = coreObservabilityLogger::breadcrumb

    // This copies the delegate value currently set. It has to come after the assignments above,
    // and a later change to Log.logDelegate does not reach RestAPIUtils or MasonryEngine.
    RestAPIUtils.logDelegate = Log.logDelegate
    RestAPIUtils.breadcrumbDelegate = Log.breadcrumbDelegate
    val masonryLogDelegate = Log.logDelegate
    MasonryEngine.logDelegate = { p, t, m, tr, c, md, mod, team ->
        masonryLogDelegate(p, t, m, tr, c, md.orEmpty(), mod.orEmpty(), team)
    }

    val environmentUtils = EnvironmentUtils(
            applicationContext = applicationContext,
            applicationId = applicationId,
            defaultEnvironment = environment,
            jsonAdapter = moshiJsonAdapter
    )

    // This is created first because PrivacyLockUtils, the authenticator factory and the push
    // manager all take it.
    val sessionUtils = SessionUtils(applicationContext, signOutNavigationHandlerBlock = signOutNavigationHandler)
    val privacyLockUtils = PrivacyLockUtils(applicationContext = applicationContext, sessionUtils = sessionUtils, config = privacyLockConfig)
    val authenticator = authenticatorFactory(sessionUtils, environmentUtils, privacyLockUtils, moshiJsonAdapter)

    val credentialsRepository = authenticator.getCredentialsRepository()
    val tracer = CompositeObservabilityTracer(
            sentryObservability
    )
    val api = API(
            tenantId,
            applicationVersionName,
            authenticator,
            environmentUtils,
            Locale.getDefault(),
            applicationContext,
            Log.logDelegate,
            moshiJsonAdapter,
            tracer
    )

    // The isLoggedIn guard keeps an expiry reported after sign-out from calling signOut a second
    // time.
    api.expiredSessionListeners.add {
        if (authenticator.isLoggedIn) sessionUtils.signOut(applicationContext, SignOutReason.ExpiredSession)
    }
    val interceptors = arrayListOf(
            ClientIdHeaderInterceptor(clientId),
            LeagueDevToolsHttpInterceptor()
    )
    // Custom headers become pairs with X-League-Client-Version appended last. For example, one
    // custom entry yields two pairs. If customHeaders already holds that key, both pairs are
    // passed.
    val httpClientSource = LeagueRestAPI.getHttpClient(
            context = applicationContext,
            authenticator = authenticator,
            environmentService = environmentUtils,
            localeCodeProvider = LocaleUtils,
            apiProvider = api,
            observabilityService = tracer,
            debugLogger = Log.logDelegate,
            breadcrumbLogger = Log.breadcrumbDelegate,
            customHeaders = customHeaders.map { Pair(it.key, it.value) } +
                    listOf(Pair("X-League-Client-Version", CoreContextExtension.getVersionCode(applicationContext).toString())),
            interceptors = interceptors,
            dns = dnsResolverOkhttp
    )

    val serverDrivenFeatureFlagsApi = ServerDrivenFeatureFlagsApi(sdkConfiguration = leagueSDKConfiguration)

    // Local flag overrides are stored under this preference key. Changing it makes previously
    // stored overrides unreachable.
    val featureFlagsRepositoryInternal = FeatureFlagsRepository(
            context = applicationContext,
            preferenceKey = "life.league.preferences.local.flags",
            remoteFeatureFlagsApi = remoteFeatureFlagsApi,
            serverDrivenFeatureFlagsApi = serverDrivenFeatureFlagsApi,
            featureFlags = *featureFlagContainers.toTypedArray())

    val trackers = arrayListOf(
            LeagueAnalyticsTracker(
                    context = applicationContext,
                    api = api,
                    sdkConfiguration = leagueSDKConfiguration
            ),
            DevToolsAnalyticsTracker(),
            LeagueAnalyticsEngineTracker(
                    context = applicationContext,
                    environment = environmentUtils.getRestEndpoint(),
                    httpClientSource = httpClientSource,
                    clientId = clientId,
                    leagueSdkConfiguration = leagueSDKConfiguration
            ) { onProcessStop ->
                // Runs the callback whenever the whole app process goes to the background
                ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
                    // The observer is never removed, so the callback runs on every background
                    // transition for the life of the process.
                    override fun onStop(owner: LifecycleOwner) {
                        onProcessStop.invoke()
                    }
                })
            }
    )
    // The caller's tracker is added only when analyticsTracker is non-null and getEnabledTrackers
    // returns non-null. Otherwise only the three built-in trackers are used.
    analyticsTracker?.let { composite ->
        composite.getEnabledTrackers(featureFlagsRepositoryInternal)?.let { trackers.add(it) }
    }

    // The spread copies the list, so trackers added to the list after this point are not reached
    // by the composite.
    val tracker = CompositeAnalyticsTracker(*trackers.toTypedArray())

    val navigationRouter = NavigationRouter()
    val leagueCommonData = LeagueCommonData(webviewBaseUrl)
    val coreSettings = CoreSettings(leagueCommonData = leagueCommonData)
    // The same authenticator is passed as both internalBarAuthenticator and barAuthenticator.
    val coreServices = initializeInternal(
            appContext = applicationContext,
            restAPIInternal = api,
            badgeNotificationInternal = sessionUtils,
            analyticsTrackerInternal = tracker,
            debugLoggerInternal = observabilityLogger,
            observabilityServiceInternal = tracer,
            featureFlagsRepositoryInternal = featureFlagsRepositoryInternal,
            privacyLockInternal = privacyLockUtils,
            coreNavigationFactory = navigationFactory,
            internalBarAuthenticator = authenticator,
            barAuthenticator = authenticator,
            barEnvironmentService = environmentUtils,
            jsonAdapter = moshiJsonAdapter,
            settings = coreSettings,
            navigationRouter = navigationRouter,
            tenantId = tenantId,
            sdkConfiguration = leagueSDKConfiguration,
            initialGDSTheme = theme,
            availableGDSThemes = availableThemes,
            routeInterceptors = routeInterceptors
    )

    // The user id is read once here. Later changes in the user repository are not copied to the
    // logger by this code.
    observabilityLogger.userId = coreServices.userRepository.getCurrentUserId()

    val uiServices = DefaultLeagueUiServices()

    val masonryEngine = Masonry.initialize(
            applicationContext = applicationContext,
            analyticsTracker = tracker,
            jsonAdapter = moshiJsonAdapter,
            restAPIService = api,
            userService = coreServices.userRepository,
            featureFlagsRepository = featureFlagsRepositoryInternal,
            observabilityService = tracer,
            barEnvironmentService = environmentUtils,
            internetAvailabilityService = httpClientSource,
            navigationRouter = navigationRouter,
            uiServices = uiServices,
    )

    val leaguePushManager = z_2(applicationContext, sessionUtils, environmentUtils.getCurrentEnvironment(), authenticator.getCredentialsRepository(), tracker)

    // externalLeagueCommonData gets its own LeagueCommonData built from the same webviewBaseUrl,
    // separate from the one held in coreSettings.
    val applicationServices = LeagueStandaloneSdkCommonServices<T, U>(
            applicationContext = applicationContext,
            jsonAdapter = moshiJsonAdapter,
            environmentService = environmentUtils,
            privacyLockService = privacyLockUtils,
            coreNavigation = coreServices.coreNavigation,
            internalBadgeNotificationService = sessionUtils,
            credentialsRepository = credentialsRepository,
            authenticator = authenticator,
            api = api,
            internetAvailabilityService = httpClientSource,
            googleFlagsProvider = coreServices.contentRepository,
            imageLoader = coreServices.imageLoader,
            analyticsTracker = tracker,
            featureFlagsRepository = featureFlagsRepositoryInternal,
            activeUserSession = coreServices.userRepository,
            buildInfoService = coreServices.buildInfoUtils,
            externalLeagueCommonData = LeagueCommonData(webviewBaseUrl),
            routeInterceptorsProvider = navigationRouter,
            tenantId = tenantId,
            observabilityService = tracer,
            masonryEngine = masonryEngine,
            pushManager = leaguePushManager,
            leagueSDKConfiguration = leagueSDKConfiguration,
            uiServices = uiServices
    )

    // This must run after applicationServices exists, because the provider reads from it. The
    // Sentry provider above picks it up on its next call.
    eventContextProvider = ObservabilityContextProvider.createFeatureFlagsContextProvider(applicationServices)

    return applicationServices
}
