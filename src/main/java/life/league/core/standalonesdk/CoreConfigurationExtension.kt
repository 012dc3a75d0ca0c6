/*
 * Builds and connects every service a standalone SDK host needs and returns them as one
 * LeagueStandaloneSdkCommonServices bundle. Data flows from the host's parameters into a shared
 * SDK configuration, then into Sentry-based observability and the global log delegates, then into
 * environment, session and privacy-lock utilities, the authenticator, the socket API, the HTTP
 * client, feature flags and analytics, and finally into core services, the Masonry engine and push
 * handling. The steps must run in this order, because each object is built from the ones before
 * it. The Sentry event context provider is a forwarding object whose real target is assigned only
 * after the bundle exists.
 */
package life.league.core.standalonesdk

import android.app.Application
import android.content.Context
import android.net.Uri
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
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
import life.league.core.extension.getVersionCode
import life.league.core.extension.getVersionName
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
import life.league.core.push.LeaguePushManager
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

/**
 * Extension on Core that creates every dependency exactly once and shares single instances of the
 * JSON adapter, authenticator, API, tracer, tracker and HTTP client across all consumers. The
 * authenticator (T) and navigation (U) come from host-supplied factories, so their concrete types
 * flow through to the returned bundle. Other than the host callbacks, only privacyLockConfig and
 * the two factories have no defaults.
 */
fun <T: NetworkingAuthenticator, U: CoreNavigation> Core.initialize(
        applicationContext: Context,
        environment: Environment,
        webviewBaseUrl: String,
        tenantId: String,
        clientId: String,

        applicationId: String = applicationContext.packageName,
        applicationVersionName: String = applicationContext.getVersionName(),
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

    // Custom adapters are applied before this adapter is handed to EnvironmentUtils, the
    // authenticator factory, the API and Masonry, so all of them parse with the same configured
    // instance.
    val moshiJsonAdapter = MoshiJsonAdapter()
    if (customMoshiAdapters != null) moshiJsonAdapter.applyCustomAdapter(customMoshiAdapters)

    val buildInfoUtils = BuildInfoUtils(applicationContext)
    // Converted once and reused for both the SDK configuration and the HTTP client, so both
    // resolve hosts through the same resolver.
    val dnsResolverOkhttp = dnsResolver.toOkHttpDns()
    // The default locale is turned into a string here, so the configuration holds the locale in
    // effect at initialization time.
    val leagueSDKConfiguration = createLeagueSDKConfiguration(
            context = applicationContext,
            configParameters = LeagueSDKConfigurationParameters(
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

    // Given the shared configuration before any other component that depends on it is created.
    LocaleResolver.initialize(sdkConfiguration = leagueSDKConfiguration)
    // Shared by the Sentry setup and its configuration. It uses environment.friendlyName, whereas
    // the SDK configuration above uses environment.name.
    val observabilityMetaData = ObservabilityMetaData(
            sdkVersion = "3.6.2",
            tenantId = tenantId,
            clientId = clientId,
            tenantAppVersion = applicationVersionName,
            osVersion = buildInfoUtils.osVersion.toString(),
            deviceModel = buildInfoUtils.deviceType,
            environment = environment.friendlyName,
            platform = "android"
    )

    // The cast to Application throws ClassCastException if the context's applicationContext is not
    // an Application.
    val sentryObservability = ObservabilityBuilder.createSentryStandaloneObservability(
            context = applicationContext,
            isDebug = leagueLoggingSettings.isDebug,
            configuration = leagueSDKConfiguration.getObservabilityConfig(observabilityMetaData),
            eventContextProvider = object : ObservabilityContextProvider {
                // The lambda captures the local var by reference, so it sees the assignment made
                // at the end of this function. Before that, events get an empty map and an empty
                // provider name.
                override fun get(): Map<String, Any> = eventContextProvider?.get() ?: emptyMap()
                override fun providerName(): String = eventContextProvider?.providerName() ?: ""
            },
            metadata = observabilityMetaData,
            integrations = setOf(FragmentLifecycleIntegration((applicationContext.applicationContext as Application), true, true)),
    )
    // A composite with a single member for now. Both the core logger and setUserId below go
    // through it.
    val observabilityLogger = CompositeObservabilityLogger(sentryObservability)

    val coreLoggingSettings = leagueLoggingSettings
    // Logcat output happens only in debug settings, and only the enabled severity levels are
    // passed to the observability logger.
    val coreObservabilityLogger = CoreObservabilityLogger(
        writeToLogcat = coreLoggingSettings.isDebug,
        observabilityLogger = observabilityLogger,
        severityLevels = coreLoggingSettings.enabledLogLevels
    )

    // These global delegates are set before any other service is built, so log calls made during
    // the rest of the setup already reach Sentry.
    Log.logDelegate = coreObservabilityLogger::log

    Log.breadcrumbDelegate = coreObservabilityLogger::breadcrumb

    // REST logging shares the core delegate. Breadcrumbs need adapting because this signature
    // allows a null message and null data values.
    RestAPIUtils.logDelegate = Log.logDelegate
    // The delegate is copied into a val, so REST breadcrumbs keep using the current delegate even
    // if Log.breadcrumbDelegate is reassigned later.
    val restBreadcrumbDelegate = Log.breadcrumbDelegate
    // A null message becomes "" and null values are dropped, so data {"a" to 1, "b" to null} is
    // forwarded as {"a" to 1}.
    RestAPIUtils.breadcrumbDelegate = { level, category, message, data, type ->
        restBreadcrumbDelegate(level, category, message.orEmpty(), data.mapNotNull { (k, v) -> v?.let { k to it } }.toMap(), type)
    }
    // The Masonry adapter replaces null metadata and null module values with empty ones before
    // calling the captured core delegate.
    val masonryLogDelegate = Log.logDelegate
    MasonryEngine.logDelegate = { p, t, m, tr, c, md, mod, team ->
        masonryLogDelegate(p, t, m, tr, c, md.orEmpty(), mod.orEmpty(), team)
    }

    // Starts from the environment given by the host and uses the shared, already configured JSON
    // adapter.
    val environmentUtils = EnvironmentUtils(
            context = applicationContext,
            applicationId = applicationId,
            defaultEnvironment = environment,
            jsonAdapter = moshiJsonAdapter
    )

    // Session utilities must exist before privacy-lock utilities, which take them as input, and
    // both must exist before the authenticator factory runs.
    val sessionUtils = SessionUtils(applicationContext, signOutNavigationHandler = signOutNavigationHandler)
    val privacyLockUtils = PrivacyLockUtils(context = applicationContext, sessionUtils = sessionUtils, config = privacyLockConfig)
    val authenticator = authenticatorFactory(sessionUtils, environmentUtils, privacyLockUtils, moshiJsonAdapter)

    // Taken from the authenticator and later passed to both the bundle and the push manager.
    val credentialsRepository = authenticator.credentialsRepository
    val tracer = CompositeObservabilityTracer(
            sentryObservability
    )
    // Captured in a val for the same reason as the REST delegate. The lambda below converts every
    // metadata value with toString and turns a null module into "".
    val apiLogDelegate = Log.logDelegate
    val api = API(
            tenantId,
            applicationVersionName,
            authenticator,
            environmentUtils,
            Locale.getDefault(),
            applicationContext,
            { p, t, m, tr, c, md, mod, team -> apiLogDelegate(p, t, m, tr, c, md.mapValues { it.value.toString() }, mod.orEmpty(), team) },
            moshiJsonAdapter,
            tracer
    )

    // Sign-out happens only while the authenticator reports a logged-in user, so an
    // expired-session signal after sign-out triggers nothing.
    api.expiredSessionListeners.add {
        if (authenticator.isLoggedIn) sessionUtils.signOut(applicationContext, SignOutReason.ExpiredSession)
    }
    // Passed to the HTTP client as extra interceptors: one stamps the client id header, the other
    // feeds the dev-tools HTTP view.
    val interceptors = arrayListOf(
            ClientIdHeaderInterceptor(clientId),
            LeagueDevToolsHttpInterceptor()
    )
    // Headers are the host's custom headers followed by the version-code pair. For example, {"A"
    // to "b"} with version code 42 gives [("A","b"), ("X-League-Client-Version","42")].
    val httpClientSource = LeagueRestAPI.getHttpClient(
            context = applicationContext,
            authenticator = authenticator,
            environmentProvider = environmentUtils,
            localeProvider = LocaleUtils,
            socketApi = api,
            observabilityTracer = tracer,
            logDelegate = Log.logDelegate,
            breadcrumbDelegate = RestAPIUtils.breadcrumbDelegate,
            additionalHeaders = customHeaders.map { Pair(it.key, it.value) } +
                    listOf(Pair("X-League-Client-Version", applicationContext.getVersionCode().toString())),
            additionalInterceptors = interceptors,
            dns = dnsResolverOkhttp
    )

    // Backed by the same SDK configuration as every other server-driven component.
    val serverDrivenFeatureFlagsApi = ServerDrivenFeatureFlagsApi(sdkConfiguration = leagueSDKConfiguration)

    // The spread turns the list into varargs, so an empty list registers no flag containers.
    val featureFlagsRepositoryInternal = FeatureFlagsRepository(
            context = applicationContext,
            prefFileName = "life.league.preferences.local.flags",
            remoteFeatureFlagsApi = remoteFeatureFlagsApi,
            serverDrivenFeatureFlagsApi = serverDrivenFeatureFlagsApi,
            featureFlagsContainers = *featureFlagContainers.toTypedArray())

    // The three built-in trackers are always present. The engine tracker sends through the shared
    // HTTP client and the current REST endpoint.
    val trackers = arrayListOf(
            LeagueAnalyticsTracker(
                    applicationContext = applicationContext,
                    leagueAPI = api,
                    leagueSDKConfiguration = leagueSDKConfiguration
            ),
            DevToolsAnalyticsTracker(),
            LeagueAnalyticsEngineTracker(
                    applicationContext = applicationContext,
                    restEndpoint = environmentUtils.restEndpoint,
                    httpClient = httpClientSource,
                    clientId = clientId,
                    leagueSDKConfiguration = leagueSDKConfiguration
            ) { onProcessStop ->
                // Runs the callback whenever the whole app process goes to the background
                ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
                    // ProcessLifecycleOwner dispatches onStop when the app as a whole leaves the
                    // foreground, not for each activity. Each call of this lambda adds another
                    // observer.
                    override fun onStop(owner: LifecycleOwner) {
                        onProcessStop.invoke()
                    }
                })
            }
    )
    // A host tracker is added only when one was given and getEnabledTrackers, consulting the
    // feature flags, returns a non-null result.
    analyticsTracker?.let { composite ->
        getEnabledTrackers(composite, featureFlagsRepositoryInternal)?.let { trackers.add(it) }
    }

    // Built from a snapshot of the list, so trackers added to the list afterwards are not
    // included.
    val tracker = CompositeAnalyticsTracker(*trackers.toTypedArray())

    // This single router instance is shared by core services, Masonry and the returned bundle.
    val navigationRouter = NavigationRouter()
    val leagueCommonData = LeagueCommonData(webviewBaseUrl)
    // Holds a LeagueCommonData built from webviewBaseUrl for the core settings.
    val coreSettings = CoreSettings(commonData = leagueCommonData)
    // The same authenticator is passed as both socketAuthenticator and contentAPIAuthenticator.
    val coreServices = initializeInternal(
            applicationContext = applicationContext,
            api = api,
            sessionUtils = sessionUtils,
            analytics = tracker,
            observabilityLogger = observabilityLogger,
            observabilityTracer = tracer,
            featureFlagsRepository = featureFlagsRepositoryInternal,
            privacyLockUtils = privacyLockUtils,
            navigationFactory = { _, navigationEnvironmentUtils, _ -> navigationFactory(sessionUtils, navigationEnvironmentUtils, privacyLockUtils) },
            socketAuthenticator = authenticator,
            contentAPIAuthenticator = authenticator,
            environmentUtils = environmentUtils,
            jsonAdapter = moshiJsonAdapter,
            settings = coreSettings,
            navRouter = navigationRouter,
            tenantId = tenantId,
            sdkConfiguration = leagueSDKConfiguration,
            theme = theme,
            availableThemes = availableThemes,
            routeInterceptors = routeInterceptors
    )

    // Has to run after initializeInternal, because the user repository comes from core services.
    // It records the user id present at initialization time.
    observabilityLogger.setUserId(coreServices.userRepository.getCurrentUserId())

    // The same UI services instance goes to Masonry and to the bundle.
    val uiServices = DefaultLeagueUiServices()

    // Masonry gets the same tracker, adapter, API, tracer and HTTP client as the rest of the SDK,
    // so its traffic and events go through the same pipelines.
    val masonryEngine = Masonry.initialize(
            context = applicationContext,
            analyticsTracker = tracker,
            jsonAdapter = moshiJsonAdapter,
            api = api,
            userRepository = coreServices.userRepository,
            featureFlagsRepository = featureFlagsRepositoryInternal,
            observabilityTracer = tracer,
            environmentUtils = environmentUtils,
            httpClient = httpClientSource,
            navigationRouter = navigationRouter,
            leagueUiServices = uiServices,
    )

    // Receives the value of currentEnvironment read at this point, together with the shared
    // session, credentials and tracker.
    val leaguePushManager = LeaguePushManager(applicationContext, sessionUtils, environmentUtils.currentEnvironment, authenticator.credentialsRepository, tracker)

    // commonData gets its own LeagueCommonData built from the same webviewBaseUrl,
    // separate from the one held in coreSettings.
    val applicationServices = LeagueStandaloneSdkCommonServices<T, U>(
            applicationContext = applicationContext,
            jsonAdapter = moshiJsonAdapter,
            environmentUtils = environmentUtils,
            privacyLockUtils = privacyLockUtils,
            coreNavigation = coreServices.coreNavigation,
            sessionUtils = sessionUtils,
            credentialsRepository = credentialsRepository,
            authenticator = authenticator,
            api = api,
            httpClient = httpClientSource,
            contentRepository = coreServices.contentRepository,
            imageLoader = coreServices.imageLoader,
            analyticsTracker = tracker,
            featureFlagsRepository = featureFlagsRepositoryInternal,
            userRepository = coreServices.userRepository,
            buildInfoUtils = coreServices.buildInfoUtils,
            commonData = LeagueCommonData(webviewBaseUrl),
            navigationRouter = navigationRouter,
            tenantId = tenantId,
            observabilityTracer = tracer,
            masonryRegistry = masonryEngine,
            platform = leaguePushManager,
            leagueSDKConfiguration = leagueSDKConfiguration,
            leagueUiServices = uiServices
    )

    // Assigned last because the provider needs the finished bundle. From here on, Sentry events
    // carry feature-flag context through the forwarding object.
    eventContextProvider = ObservabilityContextProvider.createFeatureFlagsContextProvider(applicationServices)

    // The caller owns this bundle. A second call to this function would build a separate set of
    // services and reassign the global log delegates.
    return applicationServices
}
