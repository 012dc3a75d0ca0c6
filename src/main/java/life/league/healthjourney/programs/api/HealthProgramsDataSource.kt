/*
 * Declares a Retrofit endpoint that POSTs a UserCampaignPreferencesRequestModel as the request
 * body; being suspend, it must be called from a coroutine.
 */
package life.league.healthjourney.programs.api

import life.league.healthjourney.programs.models.UserCampaignPreferencesRequestModel
import life.league.networking.callback.Outcome
import retrofit2.http.Body
import retrofit2.http.POST

internal interface HealthProgramsDataSource {
    @POST("/v1/user-campaigns-preferences")
    suspend fun updateUserCampaignPreferences(
        @Body preferences: UserCampaignPreferencesRequestModel
    ): Outcome<Unit>
}
