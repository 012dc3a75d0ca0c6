/*
 * Holds one questionnaire item as read from JSON, with its text, answer type, enable conditions,
 * answer options and initial values; child items nest through the item list, so a whole item tree
 * parses into one value.
 */
package life.league.fhirquestionnaireflow.data.model

import android.net.Uri
import com.squareup.moshi.JsonClass
import life.league.fhirquestionnaire.model.FHIRExtension

/**
 * Moshi generates this adapter at build time; required, repeats and readOnly fall back to false
 * when the JSON leaves them out.
 */
@JsonClass(generateAdapter = true)
data class QuestionnaireItemResponse(
    val linkId: String,
    val definition: Uri?,
    val code: List<CodingResponse>?,
    val prefix: String?,
    val text: String?,
    val type: ItemTypeResponse,
    val enableWhen: List<EnableWhenResponse>?,
    val enableBehavior: EnableWhenBehaviourResponse?,
    val required: Boolean = false,
    val repeats: Boolean = false,
    val readOnly: Boolean = false,
    val maxLength: Int?,
    val answerValueSet: Uri?,
    val answerOption: List<QuestionnaireItemAnswerOptionResponse>?,
    val initial: List<QuestionnaireItemInitialResponse>?,
    val item: List<QuestionnaireItemResponse>?,
    val extension: List<FHIRExtension>?
)
