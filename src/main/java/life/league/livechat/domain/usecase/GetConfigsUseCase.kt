/*
 * Thin use case that exposes the live chat configuration Flow, delegating every call straight to
 * LiveChatConfigsRepository.
 */
package life.league.livechat.domain.usecase

import life.league.livechat.domain.repository.LiveChatConfigsRepository
import kotlinx.coroutines.flow.Flow
import life.league.livechat.domain.model.LiveChatConfigs
import life.league.networking.callback.Outcome

class GetConfigsUseCase(
    private val repository: LiveChatConfigsRepository
) {
    /**
     * Adds no filtering or mapping to the repository's Flow.
     */
    operator fun invoke(): Flow<Outcome<LiveChatConfigs>> = repository.getLiveChatConfigs()
}
