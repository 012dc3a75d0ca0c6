/*
 * Use case that passes questionnaire answers to StartChatRepository and returns its Flow of
 * start-chat configuration outcomes unchanged.
 */
package life.league.livechat.domain.usecase

import life.league.fhirquestionnaire.model.response.QuestionnaireResponse
import life.league.livechat.domain.repository.StartChatRepository
import kotlinx.coroutines.flow.Flow
import life.league.networking.callback.Outcome

class GetStartChatConfigUseCase(
    private val startChatRepository: StartChatRepository
) {
    /**
     * An empty answers list is forwarded as is; no validation happens here.
     */
    operator fun invoke(answers: List<QuestionnaireResponse>): Flow<Outcome<HashMap<String, Any>>> =
        startChatRepository.getConfig(answers)
}
