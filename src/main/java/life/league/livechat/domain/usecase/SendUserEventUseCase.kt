/*
 * Use case forwarding each user chat event to LiveChatRepository.sendUserEvent; invoke returns
 * Unit, so callers get no result from the send.
 */
package life.league.livechat.domain.usecase

import life.league.livechat.contract.LiveChatRepository
import life.league.livechat.contract.UserChatEvent

class SendUserEventUseCase(
    private val userEventRepository: LiveChatRepository
) {
    operator fun invoke(userChatEvent: UserChatEvent) {
        userEventRepository.sendUserEvent(userChatEvent)
    }
}
