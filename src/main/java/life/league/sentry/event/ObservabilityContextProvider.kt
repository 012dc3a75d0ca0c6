package life.league.sentry.event

import life.league.core.commonservices.LeagueCommonServices

/**
 * Observability context provider providing context with [get] to events captured with sentry
 */
fun interface ObservabilityContextProvider {

  /**
   * Key/name representing the context this provider is providing
   */
  fun providerName(): String = ""

  /**
   * Context data to attach to a new event as context "extra information"
   */
  fun get(): Map<String, Any>

  /**
   * The factory exposes only the interface and wires in the feature flag and user repositories
   * from LeagueCommonServices.
   */
  companion object {

    /**
     * Creates the provider attaching the feature flags of [leagueCommonServices]
     */
    fun createFeatureFlagsContextProvider(
      leagueCommonServices: LeagueCommonServices,
    ): ObservabilityContextProvider =
      FeatureFlagsObservabilityContextProvider(
        featureFlagsRepository = leagueCommonServices.featureFlagsRepository,
        userRepository = leagueCommonServices.userRepository,
      )
  }
}
