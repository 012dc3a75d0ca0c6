/*
 * Moshi model for an error body, in which "message" is required.
 */
package life.league.server.remote

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class LeagueSDKConfigurationApiError(
    val message: String
)
