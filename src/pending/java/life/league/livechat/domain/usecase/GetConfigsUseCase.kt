package life.league.livechat.domain.usecase

import life.league.livechat.domain.repository.LiveChatConfigsRepository
import ro.j_2

class GetConfigsUseCase(
    private val repository: LiveChatConfigsRepository
) {
    /**
     * Returns whatever the repository yields; nothing is cached or changed here.
     */
    operator fun invoke(): j_2 = repository.getLiveChatConfigs()
}
