/*
 * Supplies the About me user as a Flow of Outcome, reading from the injected AboutMeUserData when
 * one is given and otherwise mapping the core user repository's result.
 */
package life.league.aboutme.domain.usecases

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import life.league.aboutme.data.AboutMeUserData
import life.league.aboutme.data.model.AboutMeUser
import life.league.aboutme.domain.mapper.aboutMeUserModel
import life.league.core.repository.UserRepository
import life.league.networking.callback.Outcome
import life.league.networking.callback.mapSuccess
import life.league.networking.extension.outcome

class FetchAboutMeUserUseCase(
    private val userRepository: UserRepository,
    private val aboutMeUserData: AboutMeUserData?
) {
    operator fun invoke(): Flow<Outcome<AboutMeUser>> {
        // A null data source falls back to the repository, whose successful User is mapped to an
        // AboutMeUser.
        return if (aboutMeUserData == null) {
            userRepository.getUser().mapSuccess {
                aboutMeUserModel()
            }
        } else {
            // Runs the suspend call only when the flow is collected and emits one Outcome
            // converted from its Result.
            flow {
                val userData = aboutMeUserData.getUser()
                emit(userData.outcome)
            }
        }
    }
}
