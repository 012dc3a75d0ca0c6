package life.league.healthjourney.experience.data.repositories

/**
 * Milliseconds divided by this give seconds, e.g. 5000 gives 5.
 */
private const val CONVERT_TO_SECONDS_DIVISOR = 1000

private const val HEALTH_JOURNEY_API_VERSION = 3
