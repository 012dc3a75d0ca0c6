/*
 * Declares the read-only set of shared dependencies that one object hands to its consumers:
 * Android context, JSON adapter, networking, repositories, navigation, analytics, tracing, push
 * and UI hooks. Every member is a val, so callers can only read these references, and implementers
 * such as MockCommonServices decide how they are built and held. The interface carries no
 * behaviour and needs no call order.
 */
package life.league.core.commonservices

import android.content.Context
import okhttp3.OkHttpClient
import life.league.authentication.contract.credentials.Credentials
import life.league.authentication.contract.credentials.CredentialsRepository
import life.league.configuration.LeagueSDKConfiguration
import life.league.core.analytics.AnalyticsTracker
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
import life.league.networking.socket.API
import life.league.observability.tracer.ObservabilityTracer
import life.league.core.push.LeaguePushManager

interface LeagueCommonServices {
  val applicationContext: Context
  val jsonAdapter: MoshiJsonAdapter
  val environmentUtils: EnvironmentUtils
  val privacyLockUtils: PrivacyLockUtils
  val coreNavigation: CoreNavigation
  val sessionUtils: SessionUtils
  /**
   * The out projection lets an implementer supply a repository for any Credentials subtype, while
   * callers can only read Credentials from it.
   */
  val credentialsRepository: CredentialsRepository<out Credentials>

  val api: API
  val httpClient: OkHttpClient

  val contentRepository: ContentRepository
  val imageLoader: ImageLoader
  val analyticsTracker: AnalyticsTracker
  val featureFlagsRepository: FeatureFlagsRepository
  val userRepository: UserRepository
  val buildInfoUtils: BuildInfoUtils
  val commonData: LeagueCommonData
  val navigationRouter: NavigationRouter
  val tenantId: String
  val observabilityTracer: ObservabilityTracer
  val masonryRegistry: MasonryRegistry
  /**
   * Typed as LeaguePushManager even though the property is named platform.
   */
  val platform: LeaguePushManager
  val leagueSDKConfiguration: LeagueSDKConfiguration
  /**
   * Gives access to the mutable errorUiProvider hook, so a value read here can be changed after
   * setup.
   */
  val leagueUiServices: LeagueUiServices
}
