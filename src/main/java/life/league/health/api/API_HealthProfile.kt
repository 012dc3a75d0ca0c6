/*
 * Builds health profile requests for the API socket and sends them, mostly as extension functions
 * that report through a RequestCallback. Each one wraps its fields in an "info" object beside a
 * "message_type" string. getHealthProfile is the exception: it suspends, turns the callback into
 * an Outcome by resuming a cancellable coroutine, and cancels the socket request if that coroutine
 * is cancelled. Errors while building the JSON are logged through HealthProfileLogger and reach
 * the caller either as callback.onFailure or as a Failure outcome. No state is kept between calls.
 */
package life.league.health.api

import life.league.health.logger.HealthProfileLogger
import life.league.health.model.profile.Answers
import life.league.health.model.profile.CompleteQuestionResponse
import life.league.health.model.profile.HealthProfileResponse
import life.league.health.model.profile.HealthSolutionCategory
import life.league.health.model.profile.Module
import life.league.networking.callback.ApiSuccess
import life.league.networking.callback.Empty
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.json.JsonAdapter
import life.league.networking.socket.API
import life.league.networking.socket.actions.sendAndReceiveData
import life.league.networking.socket.actions.sendAndReceiveDataCancellable
import life.league.networking.utils.Logger

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

import org.json.JSONObject

/**
 * Health Profile
 */

private const val TAG: String = "LeagueAPI_HealthProfile"

/**
 * This method is used to enter a set of answers for a question.
 *
 * @param questionId: this is the unique ID for the question.
 *
 * @param moduleId (Optional): this is the unique ID for a HealthProfileModule. Only sent when not empty.
 *
 * @param campaignId (Optional): this is the unique ID for the campaign that the user is participating in.
 * Pass in null if the user is not participating in a campaign.
 *
 * @param activityId (Optional): this is the unique ID of the activity the answer belongs to. Only sent when not blank.
 *
 * @param answers: this is the set of answers for the question being submitted.
 *
 */
fun API.completeHealthProfileQuestion(
    questionId: String,
    moduleId: String? = null,
    answers: Answers,
    campaignId: String? = null,
    activityId: String? = null,
    callback: RequestCallback<CompleteQuestionResponse>
) {
    var jsonRequest = JSONObject()

    try {
        jsonRequest.put(
            "message_type",
            "complete_health_profile_question"
        )

        val jsonInfo = JSONObject()
        jsonInfo.put("question_id", questionId)
        // Optional ids are added only when they hold text, but the tests differ. moduleId is
        // skipped when null or empty, while campaignId and activityId are skipped when null or
        // blank. So a value of "  " is sent as module_id but dropped as campaign_id.
        if (moduleId != null && moduleId.isNotEmpty()) {
            jsonInfo.put("module_id", moduleId)
        }
        // The answers are turned into a nested JSON object by jsonAdapter, using the Answers class
        // as the type to serialize.
        jsonInfo.put("answers", jsonAdapter.toJSONObject(Answers::class.java, answers))
        if (campaignId != null && !campaignId.isBlank()) {
            jsonInfo.put("campaign_id", campaignId)
        }
        if (activityId != null && !activityId.isBlank()) {
            jsonInfo.put("activity_id", activityId)
        }
        jsonRequest.put("info", jsonInfo)
    } catch (e: Exception) {
        HealthProfileLogger.e(TAG, "Failed completeHealthProfileQuestion", e)
        callback.onFailure(e.message)
        // Returning here means a request whose JSON could not be built is never sent, and the
        // callback sees only this failure.
        return
    }

    sendAndReceiveData(jsonRequest, callback = callback)
}

/**
 * Tells the server the user is leaving the assessment for moduleId. The reply is typed as Empty.
 */
fun API.exitAssessment(moduleId: String, callback: RequestCallback<Empty>) {
    var jsonRequest = JSONObject()

    try {
        jsonRequest.put(
            "message_type",
            "exit_assessment"
        )
        val jsonInfo = JSONObject()
        jsonInfo.put("module_id", moduleId)
        jsonRequest.put("info", jsonInfo)
    } catch (e: Exception) {
        HealthProfileLogger.e(TAG, "Failed exitAssessment", e)
        callback.onFailure(e.message)
    }

    sendAndReceiveData(jsonRequest, callback = callback)
}

suspend fun API.getHealthProfile(): Outcome<HealthProfileResponse> {
    val jsonRequest = JSONObject()

    try {
        jsonRequest.put("message_type", "get_health_profile")
        val jsonInfo = JSONObject()
        // Sends version 2 in the info object, and the reply is parsed into HealthProfileResponse.
        jsonInfo.put("version", 2)
        jsonRequest.put("info", jsonInfo)
    } catch (e: Exception) {
        HealthProfileLogger.e(TAG, "Failed getHealthProfile", e)
        // e.message may be null, and toString then gives the text "null" instead of throwing.
        return Failure(e.message.toString(), throwable = e)
    }

    // Bridges the callback API to a suspend result: onSuccess or onFailure resumes the
    // continuation with an Outcome. The request is sent as requiring authentication and not marked
    // sensitive.
    return suspendCancellableCoroutine<Outcome<HealthProfileResponse>> { continuation ->
        val request =
            sendAndReceiveDataCancellable(jsonRequest, null, requiresAuthentication = true, callback = object : RequestCallback<HealthProfileResponse>(true) {
                // Holds the raw reply caught in onJsonSuccess so onSuccess can attach it. It stays
                // null if onSuccess runs without onJsonSuccess having run first.
                var jsonResponse: JSONObject? = null

                override fun onJsonSuccess(
                    jsonAdapter: JsonAdapter,
                    jsonObject: JSONObject,
                    logger: Logger
                ) {
                    jsonResponse = jsonObject
                    // The JSON is stored before delegating to super, so the field is already set
                    // if the super call goes on to invoke onSuccess.
                    super.onJsonSuccess(jsonAdapter, jsonObject, logger)
                }

                override fun onSuccess(response: HealthProfileResponse) {
                    val jsonResponse = this.jsonResponse
                    // When raw JSON is at hand, the result is ApiSuccess carrying both the parsed
                    // response and the JSON; otherwise it is a plain Success.
                    val result: Outcome<HealthProfileResponse> = if (jsonResponse != null) {
                        ApiSuccess(
                            response,
                            jsonResponse
                        )
                    } else {
                        Success(response)
                    }

                    // resume can throw, for example when the continuation was already resumed. The
                    // error is logged with the request's message type rather than thrown back into
                    // the networking callback.
                    try {
                        continuation.resume(result)
                    } catch (e: Exception) {
                        log.e(
                            "API",
                            "API.sendAndReceiveData unable to resume continuation. RequestType: ${jsonRequest.get("message_type")}",
                            e,
                            true
                        )
                    }
                }

                override fun onFailure(errorResponse: String?) {
                    // A null error message becomes an empty string, so the Failure always carries
                    // non-null text.
                    val result = Failure(errorResponse ?: "")

                    try {
                        continuation.resume(result)
                    } catch (e: Exception) {
                        log.e(
                            "API",
                            "API.sendAndReceiveData unable to resume continuation. RequestType: ${jsonRequest.get("message_type")}",
                            e,
                            true
                        )
                    }
                }
            }, sensitive = false)

        // Cancelling the waiting coroutine calls cancel on the request object returned by
        // sendAndReceiveDataCancellable.
        continuation.invokeOnCancellation {
            request.cancel()
        }
    }
}

/**
 * Fetches one module, whose id goes under the key "id" rather than "module_id" as in the other
 * module requests.
 */
fun API.getHealthProfileModule(id: String, callback: RequestCallback<Module>) {
    var jsonRequest = JSONObject()

    try {
        jsonRequest.put(
            "message_type",
            "get_health_profile_module"
        )
        val jsonInfo = JSONObject()
        jsonInfo.put("id", id)
        jsonRequest.put("info", jsonInfo)
    } catch (e: Exception) {
        HealthProfileLogger.e(TAG, "Failed getHealthProfileModule", e)
        callback.onFailure(e.message)
    }

    sendAndReceiveData(jsonRequest, callback = callback)
}


/**
 * Looks up a category by its URL slug, sent under "url_slug", with the reply parsed into
 * HealthSolutionCategory.
 */
fun API.getHealthSolutionCategory(slug: String, callback: RequestCallback<HealthSolutionCategory>) {
    var jsonRequest = JSONObject()

    try {
        jsonRequest.put(
            "message_type",
            "get_health_solution_category"
        )
        val jsonInfo = JSONObject()
        jsonInfo.put("url_slug", slug)
        jsonRequest.put("info", jsonInfo)
    } catch (e: Exception) {
        HealthProfileLogger.e(TAG, "Failed getHealthSolutionCategory", e)
        callback.onFailure(e.message)
    }

    sendAndReceiveData(jsonRequest, callback = callback)
}


/**
 * Marks onboarding as done for moduleId. The reply is typed as Empty, so only success or failure
 * reaches the callback.
 */
fun API.setHealthProfileModuleOnboardingComplete(moduleId: String, callback: RequestCallback<Empty>) {
    var jsonRequest = JSONObject()

    try {
        jsonRequest.put(
            "message_type",
            "set_health_profile_module_onboarding_complete"
        )
        val jsonInfo = JSONObject()
        jsonInfo.put("module_id", moduleId)
        jsonRequest.put("info", jsonInfo)
    } catch (e: Exception) {
        HealthProfileLogger.e(TAG, "Failed getHealthProfileModule", e)
        callback.onFailure(e.message)
    }

    sendAndReceiveData(jsonRequest, callback = callback)
}
