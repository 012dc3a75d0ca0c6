/*
 * Fetches avatars of one type from the repository and, in the success case, turns each into a
 * remote-URL avatar image built from its url and name, keeping list order.
 */
package life.league.healthjourney.challenges.challenge.usecase

import life.league.core.extension.mapSuccess
import life.league.healthjourney.challenges.challenge.repository.AvatarRepository
import life.league.healthjourney.challenges.challenge.repository.models.Avatar
import life.league.healthjourney.challenges.components.ChallengeAvatarImage

class FetchAvatarsUseCase(
    private val avatarRepository: AvatarRepository,
) {

    operator fun invoke(avatarType: Avatar.Type) = avatarRepository.fetchAvatars(avatarType).mapSuccess { avatars ->
        avatars.map { ChallengeAvatarImage.RemoteUrlImage(it.url, it.name) }
    }
}
