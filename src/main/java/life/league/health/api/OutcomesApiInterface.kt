/*
 * Declares one request type with a String id, giving MessageRequest the name
 * "get_assessment_outcome".
 */
package life.league.health.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.networking.socket.MessageRequest

interface OutcomesApiInterface {
    @JsonClass(generateAdapter = true)
    data class GetOutcome(@Json(name = "id") val id: String) :
        MessageRequest("get_assessment_outcome")
}
