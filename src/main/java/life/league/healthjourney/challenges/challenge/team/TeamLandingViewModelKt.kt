/*
 * Declares a file-private debounce interval of 400 milliseconds.
 */
package life.league.healthjourney.challenges.challenge.team

private const val DEBOUNCE_MILLIS = 400L
