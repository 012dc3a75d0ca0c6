/*
 * Wraps two questionnaire service calls in cold flows and turns their results into domain models.
 * Each method maps any answers to request form, wraps them with the node id in a request envelope,
 * emits the service result, then maps it with mapSuccess. The two methods follow the same path and
 * differ only in request type and in how the result is unwrapped.
 */
package life.league.fhirquestionnaireflow.data.datasource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import life.league.core.extension.mapSuccess
import life.league.fhirquestionnaire.model.Questionnaire
import life.league.fhirquestionnaire.model.response.QuestionnaireResponse
import life.league.fhirquestionnaireflow.data.mapper.mapToDomain
import life.league.fhirquestionnaireflow.data.mapper.mapToRequest
import life.league.fhirquestionnaireflow.data.mapper.toNextResponseModel
import life.league.fhirquestionnaireflow.data.model.GenerateQuestionnaireAPIRequest
import life.league.fhirquestionnaireflow.data.model.GenerateQuestionnaireData
import life.league.fhirquestionnaireflow.data.model.NextAPIRequest
import life.league.fhirquestionnaireflow.data.model.NextAPIRequestBody
import life.league.fhirquestionnaireflow.data.service.QuestionnaireService
import life.league.fhirquestionnaireflow.domain.model.NextResponseModel
import life.league.networking.callback.Outcome

class QuestionnaireDataSourceImpl(
    private val questionnaireService: QuestionnaireService,
): QuestionnaireDataSource{

    override fun generateQuestionnaire(id: String,answers:List<QuestionnaireResponse>?): Flow<Outcome<Questionnaire>>
        = flow {
        // Missing answers are sent as an empty list
        val quesResponses= answers?.map { answer->answer.mapToRequest() } ?: emptyList()
        val request= GenerateQuestionnaireAPIRequest(
            data=GenerateQuestionnaireData(nodeId=id, answers = quesResponses)
        )
        // The flow builder emits once per collection, so each new collector sends a fresh request
        // to the service.
        emit(questionnaireService.generateQuestionnaire(request))
    }.mapSuccess {
        // Only the nested data.response payload is converted to the domain Questionnaire.
        it.data.response.mapToDomain()
    }

    override fun getNextQuestionnaire(id: String, answers:List<QuestionnaireResponse>?): Flow<Outcome<NextResponseModel>> =
        flow {
            // Missing answers are sent as an empty list
            val quesResponses= answers?.map { answer->answer.mapToRequest() } ?: emptyList()

            val request= NextAPIRequest(
                data=NextAPIRequestBody(nodeId=id, answers = quesResponses)
            )

            emit(questionnaireService.getNextQuestionnaire(request))


        }.mapSuccess {
            // Unlike generateQuestionnaire, the whole service result is converted here rather than
            // a nested field.
            val nextResponseModel: NextResponseModel =it.toNextResponseModel()
            nextResponseModel
        }
}
