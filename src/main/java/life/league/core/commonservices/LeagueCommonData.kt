/*
 * Wraps the app host URL as a data class compared by value.
 */
package life.league.core.commonservices

data class LeagueCommonData(
  val appHostUrl: String
)
