@file:JvmName("LeagueSDKConfigurationImplKt")

package life.league.server

import android.content.Context
import okhttp3.Dns
import life.league.configuration.LeagueSDKConfigurationInternal
import life.league.server.loader.LeagueSDKConfigurationLoaderImpl
import life.league.server.remote.LeagueSDKConfigurationParameters
import life.league.server.remote.LeagueSDKConfigurationRemoteImpl
import life.league.server.storage.LeagueSDKConfigurationStorageImpl
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Creates an implementation of the [LeagueSDKConfigurationInternal] interface.
 *
 * @param context The application [Context].
 * @param dispatcher The [CoroutineDispatcher] to be used for coroutines.
 * @param configParameters The parameters for SDK configuration.
 * @param dns The DNS resolver designated for resolving server names.
 * @return An instance of [LeagueSDKConfigurationInternal].
 */
internal fun createLeagueSDKConfiguration(
  context: Context,
  dispatcher: CoroutineDispatcher = Dispatchers.IO,
  configParameters: LeagueSDKConfigurationParameters,
  dns: Dns = Dns.SYSTEM,
): LeagueSDKConfigurationInternal {
  // Storage is scoped by the environment name. The remote client resolves hosts through the given
  // dns. The same configParameters go to both the remote client and the loader. The defaults are
  // the IO dispatcher and the system DNS resolver.
  return LeagueSDKConfigurationImpl(
    dispatcher = dispatcher,
    LeagueSDKConfigurationLoaderImpl(
      LeagueSDKConfigurationStorageImpl(
        context,
        environmentName = configParameters.environmentName,
      ),
      LeagueSDKConfigurationRemoteImpl(
        configParameters = configParameters,
        dns = dns,
      ),
      configParameters,
    ),
  )
}
