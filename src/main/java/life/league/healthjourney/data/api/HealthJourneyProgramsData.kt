/*
 * Declares suspending calls to fetch suggested programs, add one to the journey with optional
 * custom fields, or dismiss one.
 */
package life.league.healthjourney.data.api

import life.league.healthjourney.programs.models.CustomFields

interface HealthJourneyProgramsData {

    suspend fun getSuggestedPrograms(): Result<Any>

    suspend fun addProgramToJourney(programId: String, customFields: CustomFields? = null): Result<Unit>

    suspend fun dismissSuggestedProgram(programId: String): Result<Unit>

}
