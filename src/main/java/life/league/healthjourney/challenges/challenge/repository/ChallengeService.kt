/*
 * Retrofit description of the challenge endpoints, covering avatars, the challenge list, challenge
 * details, settings read and update, and creating and deleting user challenges. Each call is a
 * suspend function returning an Outcome wrapped around its response type. Callers therefore await
 * results directly instead of passing callbacks.
 */
package life.league.healthjourney.challenges.challenge.repository

import life.league.healthjourney.challenges.challenge.repository.request.CreateUserChallengeRequest
import life.league.healthjourney.challenges.challenge.repository.request.UpdateChallengeSettingsRequest
import life.league.healthjourney.challenges.challenge.repository.response.AvatarListJsonApiResponse
import life.league.healthjourney.challenges.challenge.repository.response.ChallengeJsonApiResponse
import life.league.healthjourney.challenges.challenge.repository.response.ChallengeListJsonApiResponse
import life.league.healthjourney.challenges.challenge.repository.response.ChallengeSettingsJsonApiResponse
import life.league.healthjourney.challenges.challenge.repository.response.UserChallengeResponse
import life.league.networking.callback.Empty
import life.league.networking.callback.Outcome
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface ChallengeService {
    @GET("v1/avatars")
    suspend fun fetchAvatars(
        @Query("filter[type]") type: String,
    ): Outcome<AvatarListJsonApiResponse>

    @GET("v2/challenges")
    suspend fun fetchChallenges(
        @Query("filter[challengeType]") challengeType: String? = null,
    ): Outcome<ChallengeListJsonApiResponse>

    /**
     * The include list is fixed in the path, asking for the user-challenge and challenge-team
     * records alongside the challenge.
     */
    @GET("v2/challenges/{challenge_id}?include=user-challenge,challenge-team")
    suspend fun fetchChallengeDetails(@Path("challenge_id") challengeId: String): Outcome<ChallengeJsonApiResponse>

    /**
     * Settings are addressed by the user challenge id, not the challenge id. The PATCH below uses
     * the same path.
     */
    @GET("v1/challenge-config/{userChallengeId}")
    suspend fun fetchChallengeSettings(@Path("userChallengeId") userChallengeId: String): Outcome<ChallengeSettingsJsonApiResponse>

    @PATCH("v1/challenge-config/{userChallengeId}")
    suspend fun updateChallengeSettings(
        @Path("userChallengeId") userChallengeId: String,
        @Body updateChallengeSettingsRequest: UpdateChallengeSettingsRequest
    ): Outcome<ChallengeSettingsJsonApiResponse>

    @POST("v1/user-challenges")
    suspend fun createUserChallenge(@Body createUserChallengeRequest: CreateUserChallengeRequest): Outcome<UserChallengeResponse>

    @DELETE("v1/user-challenges/{userChallengeId}")
    suspend fun deleteUserChallenge(@Path("userChallengeId") userChallengeId: String): Outcome<Empty>
}
