/*
 * Serves questionnaire data from bundled asset JSON files rather than a network, as a
 * QuestionnaireDataSource. Each method reads one fixed asset through getJsonApiFromAssets,
 * converts the parsed result, and wraps that single Outcome in a one-item Flow. Neither method
 * reads its id or answers arguments.
 */
package life.league.fhirquestionnaireflow.data.datasource

import android.content.Context

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

import life.league.fhirquestionnaire.model.Questionnaire
import life.league.fhirquestionnaire.model.response.QuestionnaireResponse
import life.league.fhirquestionnaireflow.data.mapper.mapToDomain
import life.league.fhirquestionnaireflow.data.model.NextApiResponseData
import life.league.fhirquestionnaireflow.data.model.QuestionnaireApiResponse
import life.league.fhirquestionnaireflow.domain.model.NextResponseModel
import life.league.networking.callback.Outcome

class QuestionnaireMockDataSourceImpl(
    private val appContext: Context
) : QuestionnaireDataSource {

    /**
     * The asset is read and parsed when this method is called, not when the flow is collected,
     * because flowOf takes an already computed value. A missing file or bad JSON therefore throws
     * here, and the parsed content itself is discarded.
     */
    override fun getNextQuestionnaire(
        id: String,
        answers: List<QuestionnaireResponse>?
    ): Flow<Outcome<NextResponseModel>> {
        // The mock always answers with the same final node
        return flowOf(
            appContext
                .getJsonApiFromAssets<NextApiResponseData>(QUESTIONNAIRE_NEXT)
                .mapSuccess { NextResponseModel("nodeId", true) }
        )
    }

    override fun generateQuestionnaire(
        id: String,
        answers: List<QuestionnaireResponse>?
    ): Flow<Outcome<Questionnaire>> {
        return flowOf(
            appContext
                .getJsonApiFromAssets<QuestionnaireApiResponse>(QUESTIONNAIRE_TWO)
                .mapSuccess { it.mapToDomain() }
        )
    }

    companion object {
        private const val QUESTIONNAIRE_TWO = "messaging_questionnaire_two.json"
        private const val QUESTIONNAIRE_NEXT = "messaging_questionnaire_next.json"
    }
}
