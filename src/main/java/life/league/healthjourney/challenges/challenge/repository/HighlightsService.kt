/*
 * Declares the Retrofit endpoints for challenge highlights: a paged feed fetch that sends its
 * query map as given, plus a read and an update of a single feed-item reaction addressed by its
 * id. Each call suspends and returns an Outcome wrapper instead of the raw body.
 */
package life.league.healthjourney.challenges.challenge.repository

import life.league.healthjourney.challenges.challenge.repository.request.UpdateFeedReactionRequest
import life.league.healthjourney.challenges.challenge.repository.response.FeedReactionJsonApiResponse
import life.league.healthjourney.challenges.challenge.repository.response.HighlightsResponse
import life.league.networking.callback.Outcome
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface HighlightsService {
    @GET("/v1/challenge-feed-items")
    suspend fun fetchChallengeHighlights(@QueryMap queries: Map<String, String>): Outcome<HighlightsResponse>

    @GET("/v1/challenge-feed-item-reactions/{challengeFeedItemReactionId}")
    suspend fun fetchChallengeFeedReactions(@Path("challengeFeedItemReactionId") feedReactionId: String): Outcome<FeedReactionJsonApiResponse>

    /**
     * Sends the request body as a PATCH to the same reaction path the fetch above uses, and
     * returns the updated reaction.
     */
    @PATCH("/v1/challenge-feed-item-reactions/{challengeFeedItemReactionId}")
    suspend fun updateFeedReaction(
        @Path("challengeFeedItemReactionId") feedReactionId: String,
        @Body updateFeedReactionRequest: UpdateFeedReactionRequest
    ): Outcome<FeedReactionJsonApiResponse>
}
