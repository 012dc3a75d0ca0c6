package life.league.networking.rest

/**
 * Simple interface enabling apps to provide the current REST endpoint and the mirrord route header value.
 */
interface LeagueRestAPIEnvironmentProvider {

  /**
   * Read on every request, so changes apply without rebuilding the client.
   */
  val restEndpoint: String
  val xLeagueMirrordRoute: String?

  /**
   * Listeners called when the environment settings change
   */
  val environmentChangedListeners: MutableSet<() -> Unit>
}
