/*
 * Declares how campaigns are loaded as a flow of outcomes, chosen by a message type and string
 * parameters.
 */
package life.league.healthjourney.experience.domain.interfaces

import kotlinx.coroutines.flow.Flow
import life.league.healthjourney.experience.domain.models.Campaign
import life.league.networking.callback.Outcome

interface CampaignRepository {
    fun fetchCampaigns(messageType: String, params: Map<String, String>): Flow<Outcome<List<Campaign>>>
}
