/*
 * Inputs for one config request; platform defaults to "android", and baseConfigUrl becomes the
 * Retrofit base URL.
 */
package life.league.server.remote

data class LeagueSDKConfigurationParameters(
    val clientId: String,
    val baseConfigUrl: String,
    val environmentName: String,
    val sdkVersion: String,
    val appVersion: String,
    val osVersion: String,
    val buildNumber: String,
    val locale: String,
    val platform: String = "android",
)
