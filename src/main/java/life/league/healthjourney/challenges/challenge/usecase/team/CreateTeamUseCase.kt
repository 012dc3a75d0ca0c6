/*
 * Creates a challenge team, uploading an avatar first when a file path is given. Without a path,
 * it goes straight to TeamRepository.createTeam. With one, the upload result is chained through
 * flatMapSuccess, so the team is created with the photo id that the upload yields.
 */
package life.league.healthjourney.challenges.challenge.usecase.team

import life.league.core.extension.flatMapSuccess
import life.league.healthjourney.challenges.challenge.repository.TeamRepository
import life.league.healthjourney.challenges.challenge.usecase.UploadPhotoUseCase
import life.league.healthjourney.challenges.challenge.usecase.models.team.CreateTeamParameters

class CreateTeamUseCase(
    private val uploadPhotoUseCase: UploadPhotoUseCase,
    private val teamRepository: TeamRepository,
) {

    /**
     * Both null and empty paths skip the upload. The if is an expression, so invoke returns
     * whatever the chosen repository call produces.
     */
    operator fun invoke(name: String, avatarFilePath: String?, challengeId: String) =
        if (avatarFilePath.isNullOrEmpty()) {
            // No avatar is sent here, so avatarUrl is left as an empty string.
            teamRepository.createTeam(
                CreateTeamParameters(
                    name = name,
                    avatarUrl = "",
                    challengeId = challengeId
                )
            )
        } else {
            // Upload the avatar first, then create the team with the uploaded photo id
            uploadPhotoUseCase.invoke(avatarFilePath)
                .flatMapSuccess { photoId ->
                    teamRepository.createTeam(
                        CreateTeamParameters(
                            name = name,
                            avatarUrl = photoId,
                            challengeId = challengeId
                        )
                    )
                }
        }
}
