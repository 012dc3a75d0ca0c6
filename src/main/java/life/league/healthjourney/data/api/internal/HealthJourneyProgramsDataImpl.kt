/*
 * Adapts a health programs repository to the HealthJourneyProgramsData interface by turning each
 * repository call's Failure into a Result.failure that holds a RuntimeException built from the
 * error response and throwable, and each Success into a Result.success. Suggested programs come
 * from the first value of a flow and are flattened across carousels. They are then mapped to
 * HealthJourneyProgram on a background dispatcher, while dismiss and add return only Unit on
 * success.
 */
package life.league.healthjourney.data.api.internal

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import life.league.healthjourney.data.api.HealthJourneyProgramsData
import life.league.healthjourney.data.model.HealthJourneyProgram
import life.league.healthjourney.programs.models.CustomFields
import life.league.healthjourney.programs.models.HealthProgram
import life.league.healthjourney.programs.repository.HealthProgramsRepository
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

/**
 * The dispatcher defaults to Dispatchers.Default and only runs the list flattening and mapping,
 * not the repository call.
 */
class HealthJourneyProgramsDataImpl(
    private val healthProgramsRepository: HealthProgramsRepository,
    private val backgroundDispatcher: CoroutineDispatcher = Dispatchers.Default,
) : HealthJourneyProgramsData {

    override suspend fun getSuggestedPrograms(): Result<List<HealthJourneyProgram>> {
        // first() collects just one emission and then cancels the flow; a flow that completes
        // without emitting makes first() throw NoSuchElementException instead of yielding a
        // failure Result.
        when (val result = healthProgramsRepository.getSuggestedCarousels().first()) {
            is Failure -> return Result.failure(RuntimeException(result.errorResponse, result.throwable))
            is Success -> return Result.success(withContext(backgroundDispatcher) {
                // An empty campaignType string becomes null in the mapped program, and the other
                // fields are copied unchanged.
                val response = result.response
                mutableListOf<HealthProgram>()
                    .apply {
                        // Programs are concatenated in carousel order with duplicates kept, so
                        // carousels holding 2 and 3 programs yield 5 entries.
                        response.carousels.forEach { carousel ->
                            addAll(carousel.programs)
                        }
                    }
                    .map { program ->
                        HealthJourneyProgram(
                            programId = program.id,
                            name = program.name,
                            description = program.description,
                            imageUrl = program.imageUrl,
                            totalActivitiesCount = program.totalActivitiesCount,
                            availablePoints = program.availablePoints,
                            progressPercentage = program.progressPercentage,
                            totalDays = program.totalDays,
                            remainingDays = program.remainingDays,
                            campaignType = program.campaignType.takeIf { it.isNotEmpty() },
                            completedActivityProgressPercentage = program.completedActivityProgressPercentage,
                        )
                    }
            })
        }
    }

    override suspend fun dismissSuggestedProgram(programId: String): Result<Unit> {
        return when (val result = healthProgramsRepository.dismissSuggestedHealthProgram(programId)) {
            is Failure -> Result.failure(RuntimeException(result.errorResponse, result.throwable))
            is Success -> {
                // The response is read and discarded; callers get only Unit on success.
                result.response
                Result.success(Unit)
            }
        }
    }

    override suspend fun addProgramToJourney(
        programId: String,
        customFields: CustomFields?,
    ): Result<Unit> {
        // A null customFields is passed through unchanged; the started program itself is not returned.
        when (val result = healthProgramsRepository.addHealthProgramToJourney(programId, customFields)) {
            is Failure -> return Result.failure(RuntimeException(result.errorResponse, result.throwable))
            is Success -> return Result.success(Unit)
        }
    }
}
