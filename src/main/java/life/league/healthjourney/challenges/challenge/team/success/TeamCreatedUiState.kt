/*
 * Describes what the team-created screen renders: a share link, the team image and a flag for
 * showing an empty profile image.
 */
package life.league.healthjourney.challenges.challenge.team.success

import life.league.healthjourney.challenges.Challenges
import life.league.healthjourney.challenges.components.ChallengeAvatarImage

data class TeamCreatedUiState(
    val shareTeamLink: String,
    val teamImage: ChallengeAvatarImage,
    val showEmptyProfileImage: Boolean,
) {
    companion object {
        /**
         * Starting value: empty link, null file path with the placeholder drawable, and the
         * empty-image flag on.
         */
        val DEFAULT = TeamCreatedUiState(
            shareTeamLink = "",
            teamImage = ChallengeAvatarImage.ImageFile(
                filePath = null,
                placeholder = Challenges.drawables.teamSuccessfullyCreatedImage
            ),
            showEmptyProfileImage = true,
        )
    }
}
