package life.league.healthjourney.settings

class HealthJourneySettings(internalBaseUrl: String) {

  init {
    // The given host is stored app-wide, prefixed with the https scheme.
    Companion.internalBaseUrl = "https://$internalBaseUrl"
  }

  companion object {
    /**
     * Holds this default until an instance is created; every construction overwrites it for the
     * whole app.
     */
    var internalBaseUrl = "https://app.internal.example"
  }
}
