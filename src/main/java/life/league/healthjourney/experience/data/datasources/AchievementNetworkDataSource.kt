/*
 * Fetches achievement data by handing the message type and parameters unchanged to the injected
 * suspend handler and returning its outcome. How the request is actually sent is up to that
 * handler.
 */
package life.league.healthjourney.experience.data.datasources

import life.league.healthjourney.experience.data.models.response.AchievementMasonryResponse
import life.league.networking.callback.Outcome

class AchievementNetworkDataSource(
    private val callHandler: suspend (msgType: String, params: Map<String, String>) -> Outcome<AchievementMasonryResponse>
) {
     suspend fun fetchAchievements(
        messageType: String,
        params: Map<String, String>
    ): Outcome<AchievementMasonryResponse> {
         return callHandler(messageType,params)
    }
}
