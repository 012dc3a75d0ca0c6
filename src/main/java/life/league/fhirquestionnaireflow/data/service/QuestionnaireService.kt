/*
 * Declares the Retrofit interface for the two POST endpoints of the questionnaire flow. Retrofit
 * builds the implementation, serializing each request object as the body and wrapping each result
 * in Outcome.
 */
package life.league.fhirquestionnaireflow.data.service

import life.league.fhirquestionnaireflow.data.model.GenerateQuestionnaireAPIRequest
import life.league.fhirquestionnaireflow.data.model.GenerateQuestionnaireApiResponse
import life.league.fhirquestionnaireflow.data.model.NextAPIRequest
import life.league.fhirquestionnaireflow.data.model.NextAPIResponse
import life.league.networking.callback.Outcome
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Mapper interface to service layer on retrofit
 * Declared both api functions here for question Flow
 * **/
interface QuestionnaireService {

    @POST("/v1/generate-questionnaire")
    suspend fun generateQuestionnaire(@Body
        userResponse: GenerateQuestionnaireAPIRequest
    ): Outcome<GenerateQuestionnaireApiResponse>

    /**
     * These methods can return Outcome only because defaultInstance registers
     * OutcomeAdapterFactory as a call adapter.
     */
    @POST("/v1/next")
    suspend fun getNextQuestionnaire(@Body
        nextRequest: NextAPIRequest
    ): Outcome<NextAPIResponse>
}
