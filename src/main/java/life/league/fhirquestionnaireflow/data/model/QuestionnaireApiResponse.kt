/*
 * Holds a questionnaire's required item list plus an optional title, url, id, and code list.
 */
package life.league.fhirquestionnaireflow.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuestionnaireApiResponse(
    val item: List<QuestionnaireItemResponse>,
    val title: String?,
    val url: String?,
    val id: String?,
    val code: List<CodingResponse>?
)
