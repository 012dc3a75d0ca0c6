/*
 * Adds a program to the user's journey through one repository call, wrapped in a cold flow. The
 * request runs only when the flow is collected, and each collection emits exactly one outcome.
 */
package life.league.healthjourney.programs.details.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import life.league.healthjourney.programs.models.CampaignMode
import life.league.healthjourney.programs.models.CustomFields
import life.league.healthjourney.programs.models.HealthProgramStart
import life.league.healthjourney.programs.repository.HealthProgramsRepository
import life.league.networking.callback.Outcome

public class AddHealthProgramToJourneyUseCase(
    private val healthProgramsRepository: HealthProgramsRepository
) {
    public operator fun invoke(programId: String, campaignMode: CampaignMode? = null): Flow<Outcome<HealthProgramStart>> = flow {
        // A null campaign mode builds the custom fields with a null string rather than skipping
        // them.
        val customFields = CustomFields(campaignMode?.string)
        emit(healthProgramsRepository.addHealthProgramToJourney(programId, customFields))
    }
}
