/*
 * Implements QuestionnaireRepository by passing both calls, with their id and answers unchanged,
 * to the injected QuestionnaireDataSource. It returns that Flow as is, with no mapping, caching or
 * error handling of its own.
 */
package life.league.fhirquestionnaireflow.data.repository

import life.league.fhirquestionnaire.model.response.QuestionnaireResponse
import life.league.fhirquestionnaireflow.data.datasource.QuestionnaireDataSource
import life.league.fhirquestionnaireflow.domain.repository.QuestionnaireRepository
import kotlinx.coroutines.flow.Flow
import life.league.fhirquestionnaire.model.Questionnaire
import life.league.fhirquestionnaireflow.domain.model.NextResponseModel
import life.league.networking.callback.Outcome

/**
 * A simple implementation of QuestionnaireRepository
 * This class make calls to data sources like api to get the data
 * **/
class QuestionnaireRepositoryImpl(
    private val mockDataSource: QuestionnaireDataSource
) : QuestionnaireRepository {

    override fun generateQuestionnaire(id: String, answers: List<QuestionnaireResponse>?) : Flow<Outcome<Questionnaire>> {
        return mockDataSource.generateQuestionnaire(id, answers)
    }

    /**
     * The name differs from the data source's getNextQuestionnaire, but the arguments and the Flow
     * of Outcome<NextResponseModel> pass straight through.
     */
    override fun getNextScreenNodeQuestionnaire(id: String, answers: List<QuestionnaireResponse>?) : Flow<Outcome<NextResponseModel>> {
        return mockDataSource.getNextQuestionnaire(id, answers)
    }
}
