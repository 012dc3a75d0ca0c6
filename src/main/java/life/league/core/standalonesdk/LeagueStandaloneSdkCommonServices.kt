/*
 * Bundles the app context, JSON adapter, networking, repositories, navigation, analytics, tracing,
 * push and configuration objects needed by LeagueCommonServices into one object built from
 * constructor arguments. Each interface property is met by a constructor val, so the class has no
 * logic or mutable state of its own and hands back exactly what it was given. The generic
 * parameters keep the concrete authenticator and navigation types visible to whoever holds this
 * class.
 */
package life.league.core.standalonesdk

import android.content.Context
import life.league.authentication.contract.credentials.Credentials
import life.league.authentication.contract.credentials.CredentialsRepository
import life.league.configuration.LeagueSDKConfiguration
import life.league.core.analytics.AnalyticsTracker
import life.league.core.commonservices.LeagueCommonData
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.commonservices.LeagueUiServices
import life.league.core.content.ContentRepository
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.image.ImageLoader
import life.league.core.json.MoshiJsonAdapter
import life.league.core.navigation.CoreNavigation
import life.league.core.navigation.NavigationRouter
import life.league.core.privacylock.PrivacyLockUtils
import life.league.core.repository.UserRepository
import life.league.core.util.BuildInfoUtils
import life.league.core.util.EnvironmentUtils
import life.league.core.util.SessionUtils
import life.league.masonry.contract.MasonryRegistry
import life.league.networking.contract.NetworkingAuthenticator
import life.league.networking.socket.API
import life.league.observability.tracer.ObservabilityTracer
import life.league.core.push.LeaguePushManager
import okhttp3.OkHttpClient

/**
 * T and U let callers read authenticator and coreNavigation as their concrete types without
 * casting. Because authenticator is declared without override, it is not part of
 * LeagueCommonServices and can be reached only through this class type.
 */
class LeagueStandaloneSdkCommonServices<T : NetworkingAuthenticator, U : CoreNavigation>(
    override val applicationContext: Context,
    override val jsonAdapter: MoshiJsonAdapter,
    override val environmentUtils: EnvironmentUtils,
    override val privacyLockUtils: PrivacyLockUtils,
    override val coreNavigation: U,
    override val sessionUtils: SessionUtils,
    override val credentialsRepository: CredentialsRepository<out Credentials>,
    val authenticator: T,
    override val api: API,
    override val httpClient: OkHttpClient,
    override val contentRepository: ContentRepository,
    override val imageLoader: ImageLoader,
    override val analyticsTracker: AnalyticsTracker,
    override val featureFlagsRepository: FeatureFlagsRepository,
    override val userRepository: UserRepository,
    override val buildInfoUtils: BuildInfoUtils,
    override val commonData: LeagueCommonData,
    override val navigationRouter: NavigationRouter,
    override val tenantId: String,
    override val observabilityTracer: ObservabilityTracer,
    override val masonryRegistry: MasonryRegistry,
    override val platform: LeaguePushManager,
    override val leagueSDKConfiguration: LeagueSDKConfiguration,
    override val leagueUiServices: LeagueUiServices,
) : LeagueCommonServices
