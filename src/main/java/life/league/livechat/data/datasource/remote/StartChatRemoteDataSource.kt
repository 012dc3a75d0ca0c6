/*
 * Contract for starting a chat remotely from questionnaire answers, yielding a flow of outcomes
 * that hold a config map.
 */
package life.league.livechat.data.datasource.remote

import kotlinx.coroutines.flow.Flow
import life.league.fhirquestionnaire.model.response.QuestionnaireResponse
import life.league.networking.callback.Outcome

interface StartChatRemoteDataSource {
    fun fetchStartChatConfig(answers: List<QuestionnaireResponse>):Flow<Outcome<HashMap<String, Any>>>
}
