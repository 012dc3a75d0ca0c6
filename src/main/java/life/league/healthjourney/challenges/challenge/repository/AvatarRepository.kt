/*
 * Declares a source of avatars for a given type, delivered as a Flow of outcomes that carry avatar
 * lists.
 */
package life.league.healthjourney.challenges.challenge.repository

import kotlinx.coroutines.flow.Flow
import life.league.networking.callback.Outcome
import life.league.healthjourney.challenges.challenge.repository.models.Avatar

interface AvatarRepository {
    fun fetchAvatars(avatarType: Avatar.Type): Flow<Outcome<List<Avatar>>>
}
