/*
 * Declares the core dependencies handed to other parts of the app, with a factory that builds
 * them. create passes everything to CoreComponentImpl but swaps the given context for its
 * application context, so the component never holds an Activity or another short-lived context.
 * environmentUtils and featureFlagsRepository go in but are not exposed through the interface.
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

interface CoreComponent {

    /**
     * This and buildInfoUtils are Lazy, so each object is only built when its value is first read.
     */
    val userRepository: Lazy<UserRepositoryImpl>
    val analyticsTracker: AnalyticsTracker
    val sessionUtils: SessionUtils
    val api: API
    val privacyLockUtils: PrivacyLockUtils
    val buildInfoUtils: Lazy<BuildInfoUtils>
    val coreNavigation: CoreNavigation
    val jsonAdapter: JsonAdapter
    val navigationRouter: NavigationRouter
    val sdkConfiguration: LeagueSDKConfiguration
    val routeInterceptors: List<RouteInterceptor>

    companion object {
        fun create(
            context: Context,
            environmentUtils: EnvironmentUtils,
            jsonAdapter: JsonAdapter,
            api: API,
            analyticsTracker: AnalyticsTracker,
            featureFlagsRepository: FeatureFlagsRepository,
            sessionUtils: SessionUtils,
            privacyLockUtils: PrivacyLockUtils,
            coreNavigation: CoreNavigation,
            navRouter: NavigationRouter,
            sdkConfiguration: LeagueSDKConfiguration,
            routeInterceptors: List<RouteInterceptor>
        ): CoreComponent {
            // routeInterceptors is always passed, so the implementation's emptyList default is
            // never used from here.
            return CoreComponentImpl(
                context = context.applicationContext,
                environmentUtils = environmentUtils,
                navigationRouter = navRouter,
                coreNavigation = coreNavigation,
                featureFlagsRepository = featureFlagsRepository,
                jsonAdapter = jsonAdapter,
                analyticsTracker = analyticsTracker,
                sessionUtils = sessionUtils,
                api = api,
                privacyLockUtils = privacyLockUtils,
                sdkConfiguration = sdkConfiguration,
                routeInterceptors = routeInterceptors
            )
        }
    }
}
