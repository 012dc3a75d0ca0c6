/*
 * Declares the Retrofit endpoints for the activity toolbox as suspend calls that each return an
 * Outcome. They fetch one user health activity by id, fetch a filtered list of activities by
 * activity and campaign, and post the answers given in input components.
 */
package life.league.healthjourney.activities.activityToolbox.data.api

import java.io.IOException
import life.league.healthjourney.activities.activityToolbox.data.models.request.ActivityToolboxAnswerRequest
import life.league.healthjourney.activities.activityToolbox.data.models.response.ActivityToolboxListResponse
import life.league.healthjourney.activities.activityToolbox.data.models.response.ActivityToolboxResponse
import life.league.networking.callback.Outcome
import life.league.networking.rest.jsonapi.model.InvalidJsonApiException
import org.json.JSONException
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ActivityToolboxHealthService {

    /**
     * The id fills the path segment, and the include query defaults to user-health-campaign.
     */
    @Throws(IOException::class, InvalidJsonApiException::class, JSONException::class)
    @GET("/v1/user-health-activities/{id}")
    suspend fun getActivityToolboxDetails(
        @Path("id") activityId: String,
        @Query("include") include: String = "user-health-campaign"
    ): Outcome<ActivityToolboxResponse>

    /**
     * The status filter is fixed in the URL, and Retrofit appends the activity and campaign
     * filters after it. enrolUser defaults to true, and passing null leaves it out of the query.
     */
    @GET("/v1/user-health-activities?filter[status]=active,completed")
    suspend fun getActivityToolboxDetails(
        @Query("filter[activityId]") activityId: String,
        @Query("filter[campaignId]") campaignId: String,
        @Query("enrolUser") enrolUser: Boolean? = true,
        @Query("include") include: String = "user-health-campaign"
    ): Outcome<ActivityToolboxListResponse>

    /**
     * The answers object is serialized as the request body, and a success carries only Unit.
     */
    @POST("/v1/toolbox-interaction-hub")
    suspend fun sendInputComponentAnswers(
        @Body answers: ActivityToolboxAnswerRequest
    ): Outcome<Unit>
}
