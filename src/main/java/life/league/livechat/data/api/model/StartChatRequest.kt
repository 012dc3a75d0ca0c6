/*
 * Request payload for starting a chat, holding optional questionnaire answers that default to null
 * when absent.
 */
package life.league.livechat.data.api.model

import com.squareup.moshi.JsonClass
import life.league.fhirquestionnaireflow.data.model.QuestionnaireResponseRequest
import life.league.networking.rest.jsonapi.model.JsonApiObject

@JsonApiObject(type = "live-chat")
@JsonClass(generateAdapter = true)
data class StartChatRequest(val answers: List<QuestionnaireResponseRequest>? = null)
