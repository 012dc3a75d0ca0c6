/*
 * Fetches activity toolbox details from the health service, maps them into domain models, and
 * sends a user's input-component answers back. Each service call runs inside a wrapper that turns
 * a thrown exception into a Failure carrying the injected default message. The wrapper logs
 * JSON-parsing exceptions under a fixed text and other exceptions under their own string. The
 * campaign-scoped fetch polls the list endpoint up to four times, doubling the wait after each
 * empty result, and returns the first item of the first non-empty list. Answers go out only when
 * at least one answered component has storage sources.
 */
package life.league.healthjourney.activities.activityToolbox.data.repository

import android.util.MalformedJsonException
import com.squareup.moshi.JsonDataException
import kotlinx.coroutines.delay
import life.league.core.util.Log
import life.league.healthjourney.activities.activityToolbox.data.api.ActivityToolboxHealthService
import life.league.healthjourney.activities.activityToolbox.data.models.request.ActivityToolboxAnswerRequest
import life.league.healthjourney.activities.activityToolbox.data.models.request.ActivityToolboxComponentAnswer
import life.league.healthjourney.activities.activityToolbox.data.models.request.InputComponentAnswer
import life.league.healthjourney.activities.activityToolbox.data.models.response.ActivityToolboxListResponse
import life.league.healthjourney.activities.activityToolbox.data.models.response.ActivityToolboxResponse
import life.league.healthjourney.activities.activityToolbox.domain.models.ActivityToolboxDetails
import life.league.healthjourney.activities.activityToolbox.domain.models.components.ActivityToolboxInputComponent
import life.league.healthjourney.activities.activityToolbox.domain.repository.ActivityToolboxRepository
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.observability.model.BreadcrumbLevel
import org.json.JSONException

/**
 * defaultErrorMessage is the errorResponse of every Failure this class builds; a Failure returned
 * by the service itself is passed through unchanged.
 */
class DefaultActivityToolboxRepository(
    private val healthService: ActivityToolboxHealthService,
    private val defaultErrorMessage: String
) : ActivityToolboxRepository {

    override suspend fun getHealthJourneyActivityToolbox(activityId: String): Outcome<ActivityToolboxDetails> {
        Log.breadcrumb(
            level = BreadcrumbLevel.INFO,
            category = "activity details",
            message = "requested activity",
            data = mapOf("activityId" to activityId)
        )
        return safeCall {
            healthService.getActivityToolboxDetails(activityId)
        }.toDomain()
    }

    override suspend fun getHealthJourneyActivityToolbox(
        activityId: String,
        campaignId: String,
        enrolUser: Boolean?
    ): Outcome<ActivityToolboxDetails> {
        Log.breadcrumb(
            level = BreadcrumbLevel.INFO,
            category = "activity details",
            message = "requested activity",
            data = mapOf("activityId" to activityId, "campaignId" to campaignId, "enrolUser" to enrolUser.toString())
        )
        // Taken once before the loop, so totalMs covers every attempt and every delay in between.
        val totalStartTime = System.currentTimeMillis()
        // Retry with exponential backoff for empty responses
        var delayMs = INITIAL_DELAY_MS
        // Attempts are numbered 0 to 3. With the constants below, the waits after empty attempts
        // 0, 1 and 2 are 500, 1000 and 2000 ms, at most 3500 ms of sleeping in total.
        repeat(MAX_RETRY_ATTEMPTS) { attempt ->
            val outcome = safeCallListActivityToolboxResponse {
                healthService.getActivityToolboxDetails(activityId, campaignId, enrolUser)
            }
            // A Failure on any attempt returns at once without retrying; only a successful but
            // empty list triggers another try.
            val details = when (outcome) {
                is Success -> outcome.response.data.map { dto -> dto.toDomain() }
                is Failure -> return outcome
            }

            when {
                details.isNotEmpty() -> {
                    // The recovery breadcrumb is logged only when at least one retry was needed,
                    // with the attempt number shown 1-based.
                    if (attempt > 0) {
                        val totalElapsedMs = System.currentTimeMillis() - totalStartTime
                        Log.breadcrumb(
                            level = BreadcrumbLevel.INFO,
                            category = "activity details",
                            message = "activity toolbox fetched on attempt ${attempt + 1}",
                            data = mapOf("totalMs" to totalElapsedMs.toString())
                        )
                    }
                    // Only the first mapped item is returned; any further items in the list are
                    // dropped.
                    return Success(details.first())
                }
                // On the last attempt neither branch matches, so an empty result ends the loop
                // without a final wait.
                attempt < MAX_RETRY_ATTEMPTS - 1 -> {
                    Log.breadcrumb(
                        level = BreadcrumbLevel.WARNING,
                        category = "activity details",
                        message = "attempt ${attempt + 1} empty, retrying in ${delayMs}ms"
                    )
                    delay(delayMs)
                    // The doubled value is used only if another attempt follows; after the third
                    // wait it becomes 4000 but is never slept.
                    delayMs *= 2
                }
            }
        }
        val totalElapsedMs = System.currentTimeMillis() - totalStartTime
        Log.breadcrumb(
            level = BreadcrumbLevel.ERROR,
            category = "activity details",
            message = "all retries exhausted with empty responses",
            data = mapOf("totalMs" to totalElapsedMs.toString())
        )
        // Reached only when all four attempts succeeded with empty lists.
        return Failure(errorResponse = defaultErrorMessage)
    }

    /**
     * Only exceptions thrown by the block are caught; a Failure the block returns passes through
     * as is.
     */
    private suspend fun safeCall(block: suspend () -> Outcome<ActivityToolboxResponse>): Outcome<ActivityToolboxResponse> =
        try {
            block()
        } catch (ex: Exception) {
            if (ex is MalformedJsonException || ex is JSONException ||
                ex is IllegalArgumentException || ex is JsonDataException
            ) {
                Log.e(
                    ActivityToolboxResponse::class.java.simpleName,
                    "Unable to parse json response",
                    ex, true
                )
            } else {
                Log.e(ActivityToolboxResponse::class.java.simpleName, ex.toString(), ex, true)
            }
            Failure(errorResponse = defaultErrorMessage, throwable = ex)
        }

    /**
     * Same handling as safeCall, but for the list response type used by the retrying fetch.
     */
    private suspend fun safeCallListActivityToolboxResponse(block: suspend () -> Outcome<ActivityToolboxListResponse>): Outcome<ActivityToolboxListResponse> =
        try {
            block()
        } catch (ex: Exception) {
            if (ex is MalformedJsonException || ex is JSONException ||
                ex is IllegalArgumentException || ex is JsonDataException
            ) {
                Log.e(
                    ActivityToolboxListResponse::class.java.simpleName,
                    "Unable to parse json response",
                    ex, true
                )
            } else {
                Log.e(ActivityToolboxListResponse::class.java.simpleName, ex.toString(), ex, true)
            }
            Failure(errorResponse = defaultErrorMessage, throwable = ex)
        }

    /**
     * Maps the payload of a Success into the domain model and returns a Failure unchanged, keeping
     * its message and throwable.
     */
    private fun Outcome<ActivityToolboxResponse>.toDomain(): Outcome<ActivityToolboxDetails> {
        return when (this) {
            is Success -> Success(response.data.toDomain())
            is Failure -> this
        }
    }

    override suspend fun sendAnswers(
        userHealthActivityId: String,
        userHealthCampaignId: String,
        components: List<ActivityToolboxInputComponent<*>>,
        skippedComponents: List<ActivityToolboxInputComponent<*>>,
        isLastPage: Boolean,
    ): Outcome<Unit> {
        // Components that fromDomain maps to null are dropped, as are those whose storage sources
        // are null or empty, so none is sent without sources.
        val answerComponents = components.mapNotNull {
            ActivityToolboxComponentAnswer.fromDomain(it)
        }.filterNot { it.componentStorageSources.isNullOrEmpty() }

        // Skipped components send only their storage sources, merged into one flat list;
        // components mapping to null or without sources add nothing.
        val answerSkippedComponents = skippedComponents
            .mapNotNull { ActivityToolboxComponentAnswer.fromDomain(it) }
            .mapNotNull { it.componentStorageSources }
            .flatten()

        // If no answered component is left, nothing is sent and Success is returned, even when
        // there are skipped components or isLastPage is true.
        return if (answerComponents.isNotEmpty()) {
            return sendInputComponentAnswers(
                InputComponentAnswer(
                    userHealthActivityId = userHealthActivityId,
                    userHealthCampaignId = userHealthCampaignId,
                    answeredComponents = answerComponents,
                    skippedComponents = answerSkippedComponents,
                    completedActivity = isLastPage
                )
            )
        } else {
            Success(Unit)
        }
    }

    private suspend fun sendInputComponentAnswers(
        answers: InputComponentAnswer,
    ): Outcome<Unit> =
        safeCallUnit {
            healthService.sendInputComponentAnswers(ActivityToolboxAnswerRequest(answers))
        }

    /**
     * Same exception handling as the other wrappers, with the Unit class name as the log tag.
     */
    private suspend fun safeCallUnit(block: suspend () -> Outcome<Unit>): Outcome<Unit> =
        try {
            block()
        } catch (ex: Exception) {
            if (ex is MalformedJsonException || ex is JSONException ||
                ex is IllegalArgumentException || ex is JsonDataException
            ) {
                Log.e(Unit::class.java.simpleName, "Unable to parse json response", ex, true)
            } else {
                Log.e(Unit::class.java.simpleName, ex.toString(), ex, true)
            }
            Failure(errorResponse = defaultErrorMessage, throwable = ex)
        }

    companion object {
        /**
         * Total fetch attempts, not the number of retries; together with INITIAL_DELAY_MS this
         * sets the longest wait.
         */
        private const val MAX_RETRY_ATTEMPTS = 4
        private const val INITIAL_DELAY_MS = 500L
    }
}
