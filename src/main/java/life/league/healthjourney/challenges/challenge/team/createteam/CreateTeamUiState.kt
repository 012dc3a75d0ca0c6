/*
 * Holds the create-team form state: the entered name, the chosen photo, a loading flag and the
 * current name error.
 */
package life.league.healthjourney.challenges.challenge.team.createteam

import life.league.healthjourney.challenges.components.ChallengeAvatarImage

data class CreateTeamUiState(
    val teamName: String,
    val teamPhoto: ChallengeAvatarImage,
    val isLoading: Boolean,
    val teamNameError: TeamNameError,
) {
    enum class TeamNameError { EMPTY, ALREADY_TAKEN, NONE }

    /**
     * This is false only for an image file with no path. For example, ImageFile(null) gives false,
     * ImageFile("a.jpg") gives true, and any other ChallengeAvatarImage kind gives true.
     */
    val teamPhotoSelected: Boolean
        get() = teamPhoto !is ChallengeAvatarImage.ImageFile || teamPhoto.filePath != null

    companion object {
        /**
         * The starting state has an empty name, no photo, no loading and no error, so
         * teamPhotoSelected starts false.
         */
        val DEFAULT = CreateTeamUiState(
            teamName = "",
            teamPhoto = ChallengeAvatarImage.ImageFile(null),
            isLoading = false,
            teamNameError = TeamNameError.NONE,
        )
    }
}
