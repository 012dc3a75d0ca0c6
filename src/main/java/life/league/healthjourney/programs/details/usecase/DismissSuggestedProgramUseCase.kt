/*
 * Dismisses a suggested program and reduces the repository's result to a boolean outcome. Failures
 * pass through unchanged, and any success becomes Success(true), discarding the repository's
 * payload.
 */
package life.league.healthjourney.programs.details.usecase

import life.league.healthjourney.programs.repository.HealthProgramsRepository
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

public class DismissSuggestedProgramUseCase(
    private val healthProgramsRepository: HealthProgramsRepository
) {
    public suspend operator fun invoke(programId: String): Outcome<Boolean> {
        return when (val outcome = healthProgramsRepository.dismissSuggestedHealthProgram(programId)){
            is Failure ->  outcome
            is Success ->  Success(true)
        }
    }
}
