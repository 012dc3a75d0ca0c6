package life.league.networking.socket

/**
 * Interface for providing environment-specific configuration to the [API].
 */
interface LeagueSocketAPIEnvironmentProvider {
    /**
     * The WebSocket endpoint URL for the current environment.
     */
    val socketEndpoint: String

    /**
     * Optional value for the X-League-Mirrord-Route header.
     *
     * Defaults to empty string.
     */
    val xLeagueMirrordRoute: String
        get() = ""

    /**
     * Listeners to notify when the environment changes.
     */
    val environmentChangedListeners: MutableSet<() -> Unit>
}
