/*
 * Fetches campaign data by passing the message type and parameters straight to the injected
 * suspend handler and returning whatever outcome it produces.
 */
package life.league.healthjourney.experience.data.datasources

import life.league.healthjourney.experience.data.models.response.CampaignsMasonryResponse
import life.league.networking.callback.Outcome

class CampaignNetworkDataSource(
    private val callHandler: suspend (msgType: String, params: Map<String, String>) -> Outcome<CampaignsMasonryResponse>
) {
     suspend fun fetchCampaigns(
        messageType: String,
        params: Map<String, String>
    ): Outcome<CampaignsMasonryResponse> {
         return callHandler(messageType,params)
    }
}
