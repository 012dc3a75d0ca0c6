/*
 * Moshi-serialized questionnaire response request; resourceType defaults to QuestionnaireResponse,
 * status to completed, item to an empty list.
 */
package life.league.fhirquestionnaireflow.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuestionnaireResponseRequest(
    val resourceType: String = "QuestionnaireResponse",
    val questionnaire: String = "",
    val status: String = "completed",
    val item: List<QuestionnaireResponseItem>? = emptyList(),
)
