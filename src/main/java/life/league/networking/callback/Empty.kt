package life.league.networking.callback

/**
 * Response type of a request whose response carries no data, used instead of Void or null.
 */
object Empty
