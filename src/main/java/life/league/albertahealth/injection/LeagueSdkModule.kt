/*
 * Builds the SDK's standalone common services and hands out their parts as separate providers.
 * provideCommonServices reads the stored environment and passes it, with theme, flags,
 * interceptors, sign-out handling and the authenticator factory, to Core.initialize. Many other
 * providers only read one field of LeagueCommonServices, so they depend on that object existing
 * first. provideAlbertaHealthApi, feature highlights and partner credentials combine those
 * services with Context or the shared HTTP client.
 */
package life.league.albertahealth.injection

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.compose.ui.graphics.Color
import androidx.core.content.ContextCompat
import ca.bririlor.myhealthrecords.BuildConfig
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import life.league.albertahealth.R
import life.league.albertahealth.api.AlbertaHealthApi
import life.league.albertahealth.application.AlbertaHealthNavigation
import life.league.albertahealth.core.utils.JsonParser
import life.league.albertahealth.core.utils.MoshiParser
import life.league.albertahealth.environment.BuildFlavor
import life.league.albertahealth.featureflags.AlbertaHealthFeatureFlags
import life.league.albertahealth.features.AlbertaHealthActivity
import life.league.albertahealth.theme.createTelusAlbertaTheme
import life.league.authentication.auth0.Auth0Authenticator
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.configuration.Core
import life.league.core.content.ContentRepository
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.json.MoshiJsonAdapter
import life.league.core.model.Environment
import life.league.core.navigation.CoreNavigation
import life.league.core.navigation.NavigationRouter
import life.league.core.navigation.interceptor.RouteInterceptor
import life.league.core.privacylock.PrivacyLockConfig
import life.league.core.repository.UserRepository
import life.league.core.standalonesdk.LeagueStandaloneSdkCommonServices
import life.league.core.standalonesdk.initialize
import life.league.core.util.ActivityTracking
import life.league.core.util.BuildInfoUtils
import life.league.core.util.EnvironmentUtils
import life.league.core.util.SessionUtils
import life.league.featurehighlights.FeatureHighlightServices
import life.league.featurehighlights.FeatureHighlightSettings
import life.league.featurehighlights.FeatureHighlights
import life.league.networking.rest.jsonapi.model.JsonApiError
import life.league.networking.socket.API
import life.league.networking.utils.RestAPIUtils
import app.http.PartnerCredentialsRepository
import okhttp3.OkHttpClient

/**
 * Builds the SDK's common services once for the whole app and hands out the pieces of it.
 */
object LeagueSdkModule {

    /**
     * The environment the app runs in: the one that EnvironmentUtils keeps (the environment
     * switcher's setting, "currentEnvironment"). The app names no servers of its own; until one is
     * set, its environment is the build flavour's, without servers.
     */
    private fun environment(context: Context, buildFlavor: BuildFlavor): Environment =
        EnvironmentUtils(
            context = context,
            applicationId = context.packageName,
            defaultEnvironment = Environment(
                name = buildFlavor.id,
                friendlyName = buildFlavor.name,
                auth0Scheme = BuildConfig.APPLICATION_ID,
            ),
            jsonAdapter = MoshiJsonAdapter(),
        ).currentEnvironment

    /**
     * The interceptor set is turned into a list, so its iteration order becomes the order passed
     * to the SDK.
     */
    fun provideCommonServices(
        context: Context,
        buildFlavor: BuildFlavor,
        interceptors: Set<@JvmSuppressWildcards RouteInterceptor>,
    ): LeagueStandaloneSdkCommonServices<Auth0Authenticator, AlbertaHealthNavigation> {
        // Read once, so the environment and its auth0ClientID passed below come from the same
        // value.
        val environment = environment(context, buildFlavor)
        return Core.initialize(
            applicationContext = context,
            environment = environment,
            // the app's own host, which deep links carry and the route interceptors compare against
            webviewBaseUrl = context.getString(R.string.league_app_host),
            // the app names no tenant of its own
            tenantId = "",
            clientId = environment.auth0ClientID,
            theme = createTelusAlbertaTheme(),
            featureFlagContainers = listOf(AlbertaHealthFeatureFlags),
            // the app's own lock is PrivacyLock (AlbertaHealthApplication); the SDK's activity lock stays off
            privacyLockConfig = PrivacyLockConfig(enabled = false),
            routeInterceptors = interceptors.toList(),
            // A sign-out starts the launcher activity afresh, which then shows the login screen;
            // the deeplink, if any, is opened after the next sign-in.
            signOutNavigationHandler = { signOutContext, deeplink ->
                signOutContext.startActivity(
                    Intent(signOutContext, AlbertaHealthActivity::class.java).apply {
                        // NEW_TASK lets a non-activity context start the activity. Together with
                        // CLEAR_TASK, it wipes the current task, so back cannot return to
                        // signed-in screens.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        // If the handler receives no deeplink, the intent carries no data.
                        data = deeplink
                    }
                )
            },
            navigationFactory = { _, _, _ -> AlbertaHealthNavigation() },
            authenticatorFactory = { sessionUtils, environmentUtils, _, _ ->
                Auth0Authenticator(
                    context = context,
                    sessionUtils = sessionUtils,
                    environmentUtils = environmentUtils,
                    scopes = listOf("openid", "profile", "email", "offline_access"),
                )
            },
        )
    }

    /**
     * Returns the same object it receives, typed as the common interface.
     */
    fun provideLeagueCommonServices(
        leagueStandaloneSdkCommonServices: LeagueStandaloneSdkCommonServices<Auth0Authenticator, AlbertaHealthNavigation>,
    ): LeagueCommonServices = leagueStandaloneSdkCommonServices

    /**
     * This is the Auth0Authenticator made by authenticatorFactory in provideCommonServices.
     */
    fun provideAuthenticator(
        leagueStandaloneSdkCommonServices: LeagueStandaloneSdkCommonServices<Auth0Authenticator, AlbertaHealthNavigation>,
    ): Auth0Authenticator = leagueStandaloneSdkCommonServices.authenticator

    fun provideCoreNavigation(
        leagueStandaloneSdkCommonServices: LeagueStandaloneSdkCommonServices<Auth0Authenticator, AlbertaHealthNavigation>,
    ): CoreNavigation = leagueStandaloneSdkCommonServices.coreNavigation

    /**
     * Exposes the socket API held by the common services.
     */
    fun provideAPI(leagueCommonServices: LeagueCommonServices): API = leagueCommonServices.api

    /**
     * Builds a new ActivityTracking for the Application on each call.
     */
    fun provideActivityTracker(application: Application): ActivityTracking = ActivityTracking(application)

    /**
     * The base URL is the rest endpoint string read at creation time. Error bodies are parsed as
     * an array of JsonApiError, and requests go through the shared OkHttpClient.
     */
    fun provideAlbertaHealthApi(environmentUtils: EnvironmentUtils, okHttpClient: OkHttpClient): AlbertaHealthApi =
        RestAPIUtils.createJsonErrorRestInstance(
            baseUrl = environmentUtils.currentEnvironment.restEndpoint,
            errorBodyClass = Array<JsonApiError>::class.java,
            client = okHttpClient,
        )

    fun provideBuildInfoUtils(leagueCommonServices: LeagueCommonServices): BuildInfoUtils =
        leagueCommonServices.buildInfoUtils

    fun provideContentRepository(leagueCommonServices: LeagueCommonServices): ContentRepository =
        leagueCommonServices.contentRepository

    /**
     * Uses the IO dispatcher, which suits blocking calls such as disk and network access.
     */
    fun provideCoroutineBackgroundDispatcher(): CoroutineDispatcher = Dispatchers.IO

    fun provideEnvironmentUtils(leagueCommonServices: LeagueCommonServices): EnvironmentUtils =
        leagueCommonServices.environmentUtils

    fun provideFeatureFlagsRepository(leagueCommonServices: LeagueCommonServices): FeatureFlagsRepository =
        leagueCommonServices.featureFlagsRepository

    /**
     * Initializes the feature highlights module, which the pre-login start destination shows; its
     * header takes the app's primary colour.
     */
    fun provideFeatureHighlightServices(commonServices: LeagueCommonServices, context: Context): FeatureHighlightServices =
        FeatureHighlights.initialize(
            commonServices = commonServices,
            featureHighlightSettings = FeatureHighlightSettings(
                id = FEATURE_HIGHLIGHTS_ID,
                headerBackgroundColor = Color(ContextCompat.getColor(context, R.color.pc_red)),
            ),
        )

    /**
     * Identifies this app's feature highlights set to the module.
     */
    private const val FEATURE_HIGHLIGHTS_ID = "albertahealth_pre_login_highlights"

    /**
     * Builds a new MoshiParser on each call.
     */
    fun provideMoshiParser(): JsonParser = MoshiParser()

    fun provideNavigationRouter(leagueCommonServices: LeagueCommonServices): NavigationRouter =
        leagueCommonServices.navigationRouter

    /**
     * Returns the same client object the SDK uses.
     */
    fun provideOkHttpClient(leagueCommonServices: LeagueCommonServices): OkHttpClient = leagueCommonServices.httpClient

    /**
     * The current environment is read once and passed in, so this repository keeps the environment
     * that was current when it was built.
     */
    fun providePartnerCredentialsRepository(commonServices: LeagueCommonServices, context: Context): PartnerCredentialsRepository =
        PartnerCredentialsRepository(
            context,
            commonServices.sessionUtils,
            commonServices.environmentUtils.currentEnvironment,
            commonServices.credentialsRepository,
        )

    fun provideSessionUtils(leagueCommonServices: LeagueCommonServices): SessionUtils = leagueCommonServices.sessionUtils

    fun provideUserRepository(leagueCommonServices: LeagueCommonServices): UserRepository =
        leagueCommonServices.userRepository
}
