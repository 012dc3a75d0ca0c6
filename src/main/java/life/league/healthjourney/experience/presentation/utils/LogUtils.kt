/*
 * Reports journey-experience errors to the shared Log with crash reporting on, either directly or
 * for any exception thrown upstream of a Flow.
 */
package life.league.healthjourney.experience.presentation.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import life.league.core.util.Log

private const val JOURNEY_EXPERIENCE_LOG_TAG = "journey_experience"

fun logJourneyExperienceError(tag: String?, e: Throwable?, message: String = "") {
    Log.e(
        tag = tag ?: "",
        string = message,
        th = e,
        logToCrashReporter = true,
        moduleName = "health-journey",
        ownershipTeam = JOURNEY_EXPERIENCE_LOG_TAG
    )
}

fun <T> Flow<T>.logJourneyExperienceErrors(
    tag: String?,
    onError: suspend FlowCollector<T>.() -> Unit = {},
) = catch { e ->
    logJourneyExperienceError(tag, e)
    // onError may emit a fallback; with the empty default the flow simply completes.
    onError()
}
