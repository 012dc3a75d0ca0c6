/*
 * Builds the start-chat request body by converting each questionnaire response to its request
 * form, keeping list order, and wrapping the result under data.
 */
package life.league.livechat.data.datasource.mapper

import life.league.fhirquestionnaire.model.response.QuestionnaireResponse
import life.league.fhirquestionnaireflow.data.mapper.mapToRequest
import life.league.livechat.data.api.model.StartChatRequest
import life.league.livechat.data.api.model.StartChatRequestBody

internal fun List<QuestionnaireResponse>.mapToStartChatRequest(): StartChatRequestBody =
    StartChatRequestBody(
        data = StartChatRequest(
            map { it.mapToRequest() },
        ),
    )
