/*
 * Suspending use case that fetches the current user's chat participant from
 * ChatParticipantRepository without changing it.
 */
package life.league.livechat.domain.usecase

import life.league.livechat.domain.repository.ChatParticipantRepository

class GetUserChatParticipantUseCase(
    private val chatParticipantRepository: ChatParticipantRepository
) {
    suspend operator fun invoke() = chatParticipantRepository.getCurrentUserChatParticipant()
}
