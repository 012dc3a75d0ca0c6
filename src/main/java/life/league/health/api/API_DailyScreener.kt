/*
 * Builds and sends daily screener requests over the API socket, with one extension function per
 * message type. Each function puts a "message_type" string and an "info" object holding module_id,
 * plus any other fields for that request, into a JSON envelope. It then passes that envelope and
 * the caller's RequestCallback to sendAndReceiveData. Any exception raised while building the JSON
 * is logged through HealthProfileLogger and handed to callback.onFailure. The functions share no
 * state, and nothing here makes one call depend on another.
 */
package life.league.health.api

import life.league.core.util.DateUtils
import life.league.health.logger.HealthProfileLogger
import life.league.networking.callback.Empty
import life.league.networking.callback.RequestCallback
import life.league.networking.socket.API
import life.league.networking.socket.actions.sendAndReceiveData

import org.json.JSONObject

import java.util.Date

/**
 * Daily Screener
 */

private const val TAG: String = "API_DailyScreener"

/**
 * Asks the server to retake the assessment for moduleId, with the reply typed as Empty, so the
 * callback only learns success or failure.
 */
fun API.retakeHealthAssessment(moduleId: String, callback: RequestCallback<Empty>) {
    var jsonRequest = JSONObject()

    try {
        jsonRequest.put(
            "message_type",
            "retake_health_assessment"
        )

        val jsonInfo = JSONObject()
        jsonInfo.put("module_id", moduleId)
        jsonRequest.put("info", jsonInfo)
    } catch (e: Exception) {
        HealthProfileLogger.e(TAG, "Failed retakeHealthAssessment", e)
        callback.onFailure(e.message)
    }

    sendAndReceiveData(jsonRequest, callback = callback)
}

fun API.setReturnToWorkDate(moduleId: String, date: Date, callback: RequestCallback<Empty>) {
    var jsonRequest = JSONObject()

    try {
        jsonRequest.put(
            "message_type",
            "set_return_to_work_date"
        )

        val jsonInfo = JSONObject()
        // The date goes over the wire as the text made by DateUtils.getISO8601DateString, not as a
        // timestamp number.
        jsonInfo.put("date", DateUtils.getISO8601DateString(date))
        jsonInfo.put("module_id", moduleId)
        jsonRequest.put("info", jsonInfo)
    } catch (e: Exception) {
        HealthProfileLogger.e(TAG, "Failed setReturnToWorkDate", e)
        callback.onFailure(e.message)
    }

    sendAndReceiveData(jsonRequest, callback = callback)
}

/**
 * Here the send call sits inside the try. An exception thrown by sendAndReceiveData itself is
 * therefore also logged and passed to callback.onFailure.
 */
fun API.setReturnToWorkStatus(
    moduleId: String,
    returningToWork: Boolean,
    callback: RequestCallback<Empty>
) {
    try {
        val jsonRequest = JSONObject()
        jsonRequest.put(
            "message_type",
            "set_return_to_work_status"
        )

        val jsonInfo = JSONObject()
        jsonInfo.put("module_id", moduleId)
        jsonInfo.put("returning_to_work", returningToWork)
        jsonRequest.put("info", jsonInfo)

        sendAndReceiveData(jsonRequest, callback = callback)
    } catch (e: Exception) {
        HealthProfileLogger.e(TAG, "Failed setReturnToWorkStatus", e)
        callback.onFailure(e.message)
    }
}

/**
 * Records whether the user agrees to share results for this module, with consentToShare sent as a
 * JSON boolean under "consent_to_share".
 */
fun API.setUserModuleConsent(
    moduleId: String,
    consentToShare: Boolean,
    callback: RequestCallback<Empty>
) {
    var jsonRequest = JSONObject()

    try {
        jsonRequest.put(
            "message_type",
            "set_user_module_consent"
        )

        val jsonInfo = JSONObject()
        jsonInfo.put("module_id", moduleId)
        jsonInfo.put("consent_to_share", consentToShare)
        jsonRequest.put("info", jsonInfo)
    } catch (e: Exception) {
        HealthProfileLogger.e(TAG, "Failed setUserModuleConsent", e)
        callback.onFailure(e.message)
    }

    sendAndReceiveData(jsonRequest, callback = callback)
}

/**
 * Sends the same module_id and consent_to_share pair as setUserModuleConsent, but under the fast
 * track message type.
 */
fun API.submitFastTrackForHealthProfileModule(
    moduleId: String,
    consentToShare: Boolean,
    callback: RequestCallback<Empty>
) {
    var jsonRequest = JSONObject()

    try {
        jsonRequest.put(
            "message_type",
            "submit_fast_track_health_profile_module"
        )

        val jsonInfo = JSONObject()
        jsonInfo.put("module_id", moduleId)
        jsonInfo.put("consent_to_share", consentToShare)
        jsonRequest.put("info", jsonInfo)
    } catch (e: Exception) {
        HealthProfileLogger.e(TAG, "Failed submitFastTrackForHealthProfileModule", e)
        callback.onFailure(e.message)
    }

    sendAndReceiveData(jsonRequest, callback = callback)
}
