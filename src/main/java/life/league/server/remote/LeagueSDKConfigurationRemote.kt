/*
 * A suspending config fetch from one parameter bundle, returning the parsed response as an
 * Outcome.
 */
package life.league.server.remote

import life.league.networking.callback.Outcome

internal interface LeagueSDKConfigurationRemote {
    suspend fun getConfiguration(
        configParameters: LeagueSDKConfigurationParameters
    ): Outcome<ConfigResponseModel>
}
