package life.league.healthjourney.challenges.challenge.landing

/**
 * Debounce window in milliseconds (0.4 s).
 */
private const val DEBOUNCE_MILLIS = 400L
