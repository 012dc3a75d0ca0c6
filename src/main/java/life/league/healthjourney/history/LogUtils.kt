/*
 * Sends module errors to the shared logger, tagged with this module and its owning team.
 */
package life.league.healthjourney.history

import life.league.core.util.Log

private const val JOURNEY_EXPERIENCE_LOG_TAG = "journey_experience"
fun logError(tag: String?, e: Throwable?, message: String = "") {
  Log.e(
    tag ?: "",
    message,
    e,
    true,
    moduleName = "health-journey",
    ownershipTeam = JOURNEY_EXPERIENCE_LOG_TAG
  )
}
