/*
 * Suspending source of the current user's chat participant record.
 */
package life.league.livechat.domain.repository

import life.league.livechat.contract.ChatParticipant

interface ChatParticipantRepository {
    suspend fun getCurrentUserChatParticipant(): ChatParticipant
}
