/*
 * Declares three request types, each holding one String id and handing MessageRequest a fixed
 * message name; JsonClass marks each one for Moshi to read and write through its own adapter.
 */
package life.league.health.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.networking.socket.MessageRequest

class AssessmentsApiInterface {
    @JsonClass(generateAdapter = true)
    data class CompleteOnboarding(@Json(name = "module_id") val id: String) :
        MessageRequest("set_health_profile_module_onboarding_complete")

    @JsonClass(generateAdapter = true)
    data class ExitAssessment(@Json(name = "module_id") val id: String) :
        MessageRequest("exit_assessment")

    @JsonClass(generateAdapter = true)
    data class GetHealthProfileModule(@Json(name = "id") val id: String) :
        MessageRequest("get_health_profile_module")
}
