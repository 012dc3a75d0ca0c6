/*
 * Each function builds a JSON request for the socket API and hands it to
 * sendAndReceiveCachedAndSocketData, which returns a Flow of Outcome typed to the expected
 * response model. If building the JSON throws, nothing is sent and a one-item Failure flow is
 * returned instead.
 */
package life.league.carehome.data.api

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import life.league.carehome.data.model.QuickActionsAPIResponse
import life.league.carehome.model.CareProviders
import life.league.carehome.model.ChatProviders
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.socket.API
import life.league.networking.socket.actions.sendAndReceiveCachedAndSocketData

import org.json.JSONException
import org.json.JSONObject

/**
 * Uses the same message_type as getChatProviderList, but adds info with version 1 and decodes the
 * reply as CareProviders.
 */
fun API.getCareProviders(): Flow<Outcome<CareProviders>> {
    val json = JSONObject()
    try {
        json.put("message_type", "get_chat_providers_list")
        json.put("info", JSONObject().apply {
            put("version", 1)
        })
    } catch (e: JSONException) {
        // The error flow emits only this Failure, carrying the exception message and the exception
        // itself, then completes.
        return flow { emit(Failure(errorResponse = e.message.toString(), throwable = e)) }
    }

    return sendAndReceiveCachedAndSocketData<CareProviders>(json)
}

fun API.getChatProviderList(): Flow<Outcome<ChatProviders>> {
    val json = JSONObject()
    try {
        // Unlike the other two requests, no info object is attached here.
        json.put("message_type", "get_chat_providers_list")
    } catch (e: JSONException) {
        return flow { emit(Failure(errorResponse = e.message.toString(), throwable = e)) }
    }

    return sendAndReceiveCachedAndSocketData<ChatProviders>(json)
}

fun API.getQuickActions(): Flow<Outcome<QuickActionsAPIResponse>> {
    val json = JSONObject()
    try {
        json.put("message_type", "get_quick_actions")
        json.put("info", JSONObject().apply {
            // Quick actions ask for version 2, while care providers ask for version 1.
            put("version", 2)
        })
    } catch (e: JSONException) {
        return flow { emit(Failure(errorResponse = e.message.toString(), throwable = e)) }
    }

    return sendAndReceiveCachedAndSocketData<QuickActionsAPIResponse>(json)
}
