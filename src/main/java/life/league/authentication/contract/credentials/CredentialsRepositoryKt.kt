/*
 * Declares a private default threshold of 300, visible only here.
 */
package life.league.authentication.contract.credentials

private const val DEFAULT_THRESHOLD = 300L
