/*
 * Starts a chat by sending converted questionnaire answers to the service and exposes the returned
 * configs as a HashMap through a flow.
 */
package life.league.livechat.data.datasource.remote

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.util.HashMap
import life.league.fhirquestionnaire.model.response.QuestionnaireResponse
import life.league.livechat.data.api.StartChatService
import life.league.livechat.data.api.model.StartChatResponseBody
import life.league.livechat.data.datasource.mapper.mapToStartChatRequest
import life.league.networking.callback.Outcome
import life.league.networking.callback.mapSuccess

class StartChatApiDataSource(private val service: StartChatService):
    StartChatRemoteDataSource {
    /**
     * Suspends on the service call, sending the answers after mapToStartChatRequest has converted
     * them.
     */
    private suspend fun getConfigsFromApi(answers: List<QuestionnaireResponse>): Outcome<StartChatResponseBody> {
        return service.get(answers.mapToStartChatRequest())
    }

    /**
     * The success step copies data.configs into a new HashMap to match the declared return type.
     */
    override fun fetchStartChatConfig(answers: List<QuestionnaireResponse>): Flow<Outcome<HashMap<String, Any>>> = flow {
        emit(getConfigsFromApi(answers))
    }.mapSuccess { HashMap(data.configs) }
}
