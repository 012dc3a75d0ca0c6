/*
 * Implements CoreComponent purely through constructor properties. Most values are stored as handed
 * in, while userRepository and buildInfoUtils default to lazy builders. Those builders use the
 * same context, api, session, analytics and JSON adapter that were passed to the constructor.
 */
package life.league.core.injection

import android.content.Context
import life.league.configuration.LeagueSDKConfiguration
import life.league.core.analytics.AnalyticsTracker
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.navigation.CoreNavigation
import life.league.core.navigation.NavigationRouter
import life.league.core.navigation.interceptor.RouteInterceptor
import life.league.core.privacylock.PrivacyLockUtils
import life.league.core.repository.UserRepositoryImpl
import life.league.core.util.BuildInfoUtils
import life.league.core.util.EnvironmentUtils
import life.league.core.util.SessionUtils
import life.league.networking.json.JsonAdapter
import life.league.networking.socket.API

@Suppress("DeferredProductionUse")
internal class CoreComponentImpl(
    private val context: Context,
    private val environmentUtils: EnvironmentUtils,
    private val featureFlagsRepository: FeatureFlagsRepository,
    override val navigationRouter: NavigationRouter,
    override val coreNavigation: CoreNavigation,
    override val jsonAdapter: JsonAdapter,
    override val analyticsTracker: AnalyticsTracker,
    override val sessionUtils: SessionUtils,
    override val api: API,
    override val privacyLockUtils: PrivacyLockUtils,
    override val sdkConfiguration: LeagueSDKConfiguration,
    override val routeInterceptors: List<RouteInterceptor> = emptyList(),
    override val userRepository: Lazy<UserRepositoryImpl> = lazy {
        /**
         * Builds one UserRepositoryImpl on first access and returns that same instance afterwards;
         * lazy's default synchronized mode makes concurrent first reads share one build.
         */
        UserRepositoryImpl(
            context = context,
            api = api,
            sessionUtils = sessionUtils,
            analyticsTracker = analyticsTracker,
            jsonAdapter = jsonAdapter
        )
    },
    override val buildInfoUtils: Lazy<BuildInfoUtils> = lazy { BuildInfoUtils(context) }
) : CoreComponent
