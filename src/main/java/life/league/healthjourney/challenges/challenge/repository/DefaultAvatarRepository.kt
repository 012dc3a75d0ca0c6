/*
 * Fetches avatars of one type from ChallengeService and turns a successful response into a list of
 * Avatar models.
 */
package life.league.healthjourney.challenges.challenge.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import life.league.healthjourney.challenges.challenge.repository.models.Avatar
import life.league.healthjourney.challenges.challenge.repository.response.toAvatar
import life.league.networking.callback.Outcome
import life.league.networking.callback.mapSuccess

internal class DefaultAvatarRepository(
    private val challengeService: ChallengeService,
) : AvatarRepository {

    /**
     * The first mapSuccess takes the avatars list from the response, and the second converts each
     * entry with toAvatar.
     */
    override fun fetchAvatars(avatarType: Avatar.Type): Flow<Outcome<List<Avatar>>> =
        flow {
            // The service call runs only when the flow is collected.
            emit(challengeService.fetchAvatars(avatarType.type))
        }
            .mapSuccess { avatars }
            .mapSuccess { map { avatar -> avatar.toAvatar() } }
}
