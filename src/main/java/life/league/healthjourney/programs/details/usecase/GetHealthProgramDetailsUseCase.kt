/*
 * Returns the repository's flow of details for one program without changing it, so emission count,
 * caching and errors all follow that flow.
 */
package life.league.healthjourney.programs.details.usecase

import kotlinx.coroutines.flow.Flow
import life.league.healthjourney.programs.models.HealthProgramDetails
import life.league.healthjourney.programs.repository.HealthProgramsRepository
import life.league.networking.callback.Outcome

public class GetHealthProgramDetailsUseCase(
    private val healthProgramsRepository: HealthProgramsRepository
) {
    public operator fun invoke(programId: String): Flow<Outcome<HealthProgramDetails>>  {
        return healthProgramsRepository.getHealthProgramDetails(programId)
    }
}
