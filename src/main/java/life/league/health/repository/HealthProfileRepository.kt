/*
 * Serves the health profile through a Room-backed cache in front of the network API and submits
 * answers to profile questions. Loading yields a cold flow that emits any cached copy first and
 * then the network result. A network success is written back into the cache. Answer submission
 * wraps the caller's callback so that a successful answer clears the cached profile before the
 * caller is notified. The cached profile table is therefore the state shared by both paths, and
 * the next load after an answered question goes straight to the network result.
 */
package life.league.health.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import life.league.core.cache.RoomCache
import life.league.health.api.completeHealthProfileQuestion
import life.league.health.api.getHealthProfile
import life.league.health.logger.HealthProfileLogger
import life.league.health.model.profile.Answers
import life.league.health.model.profile.CompleteQuestionResponse
import life.league.health.model.profile.HealthProfile
import life.league.health.repository.database.dao.HealthProfileDao
import life.league.health.repository.database.table.HealthProfileTable
import life.league.networking.callback.ApiSuccess
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.json.JsonAdapter
import life.league.networking.socket.API
import life.league.networking.utils.Logger
import org.json.JSONObject

class HealthProfileRepository constructor(
    private val cache: RoomCache,
    private val api: API
) {

    /**
     * Each collection repeats the cache read and the API call. A cache hit followed by a network
     * success gives collectors two Success values, while a cache miss followed by a failure gives
     * a single Failure.
     */
    internal fun getHealthProfile(): Flow<Outcome<HealthProfile>> = flow {
        val cachedHealthProfile = cache.getDao<HealthProfileDao>(HealthProfileTable::class.java)?.getTable()?.healthProfile
        if (cachedHealthProfile != null) {
            emit(Success(cachedHealthProfile))
        }

        when (val response = api.getHealthProfile()) {
            is Success -> {
                // The cache is written before the result is emitted, so a collection started in
                // response to this value already finds the fresh copy.
                cache.insertOrUpdate(HealthProfileTable(response.response.healthProfile))
                emit(Success(response.response.healthProfile))
            }
            is Failure -> {
                val errorMessage = "Error getting health profile ${response.errorResponse}"
                // This Failure can follow an earlier cached Success, so collectors may see valid
                // data and then an error in the same collection.
                emit(Failure(errorMessage))
                HealthProfileLogger.e(
                    TAG,
                    errorMessage,
                    metaData = mapOf("message_type" to "get_health_profile")
                )
            }
        }
    }

    /**
     * Nothing is returned, and the outcome reaches the caller only through callback, after the
     * internal wrapper has handled it.
     */
    internal fun completeHealthProfileQuestion(
        questionId: String,
        moduleId: String?,
        answers: Answers,
        campaignId: String,
        activityId: String,
        callback: RequestCallback<CompleteQuestionResponse>
    ) {
        api.completeHealthProfileQuestion(
            questionId,
            moduleId,
            answers,
            campaignId,
            activityId,
            CompleteQuestionCallback(
                callback = callback,
                moduleId = moduleId,
                questionId = questionId,
                campaignId = campaignId,
                repository = this
            )
        )
    }

    /**
     * If no DAO is returned for the table, the safe call skips the delete and the cached profile
     * stays.
     */
    private fun deleteHealthProfile() =
        cache.getDao<HealthProfileDao>(HealthProfileTable::class.java)?.deleteAll()

    private class CompleteQuestionCallback(
        private val repository: HealthProfileRepository,
        private val callback: RequestCallback<CompleteQuestionResponse>,
        private val moduleId: String?,
        private val questionId: String,
        private val campaignId: String
    ) : RequestCallback<CompleteQuestionResponse>(false) {

        // Holds the raw JSON seen in onJsonSuccess. When it is still null at onSuccess, the
        // response is wrapped in Success instead of ApiSuccess.
        var jsonResponse: JSONObject? = null

        override fun onFailure(errorResponse: String?) {
            // A null error message becomes an empty string, so both the caller and the log always
            // receive a non-null text.
            val response = Failure(errorResponse ?: "")
            callback.onFailure(response.errorResponse)
            HealthProfileLogger.e(
                TAG,
                "Complete health profile question api failed: ${response.errorResponse}",
                response.throwable,
                mapOf(
                    "message_type" to "complete_health_profile_question",
                    "moduleId" to (moduleId ?: ""),
                    "questionId" to questionId,
                    "campaignId" to campaignId
                )
            )
        }

        override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
            jsonResponse = jsonObject
            // The JSON is stored before delegating to the base class, so it is already set if
            // onSuccess follows from that call.
            super.onJsonSuccess(jsonAdapter, jsonObject, logger)
        }

        override fun onSuccess(response: CompleteQuestionResponse) {
            // Clear the cached profile so a stale copy is not emitted on the next load
            val r = jsonResponse?.let {
                ApiSuccess(response, it)
            } ?: Success(response)

            // Only r.response reaches the caller, so both wrapper kinds pass along the same
            // response object. The delete runs first, so a reload triggered from the caller's
            // onSuccess skips the cached emission.
            repository.deleteHealthProfile()
            callback.onSuccess(r.response)
        }
    }

    companion object {
        private const val TAG = "HealthProfileRepository"
    }
}
