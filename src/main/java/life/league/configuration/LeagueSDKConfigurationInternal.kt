/*
 * Adds key lookup and a raw key-to-value snapshot to the configuration API.
 */
package life.league.configuration

interface LeagueSDKConfigurationInternal : LeagueSDKConfiguration {
    fun contains(key: String): Boolean
    val currentActiveConfiguration: Map<String, Any?>
}
