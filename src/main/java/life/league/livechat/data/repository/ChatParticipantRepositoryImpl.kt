/*
 * Builds the chat participant for the signed-in user. It takes the first value from the user
 * repository's success flow and pairs the user's id with a display name built from the first and
 * last names.
 */
package life.league.livechat.data.repository

import kotlinx.coroutines.flow.first
import life.league.core.model.user.User
import life.league.core.repository.UserRepository
import life.league.livechat.contract.ChatParticipant
import life.league.livechat.domain.repository.ChatParticipantRepository
import life.league.networking.callback.success

internal class ChatParticipantRepositoryImpl(
    private val userRepository: UserRepository
) : ChatParticipantRepository {

    override suspend fun getCurrentUserChatParticipant(): ChatParticipant {
        // first() suspends until the flow emits, then cancels it; it throws if the flow completes
        // without emitting.
        val user = userRepository.getUser().success().first()

        return ChatParticipant(
            id = user.userId,
            name = makeName(user)
        )
    }

    /**
     * Blank or null parts are dropped: "Ana" and "Lee" give "Ana Lee", a blank first name gives
     * "Lee", and a blank last name gives "Ana " with its trailing space kept.
     */
    private fun makeName(user: User) = with(user) {
        "${firstName?.takeUnless { it.isBlank() }?.let { "$it " } ?: ""}${
            lastName?.takeUnless { it.isBlank() } ?: ""
        }"
    }
}
