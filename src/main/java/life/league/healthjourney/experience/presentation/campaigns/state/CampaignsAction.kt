/*
 * Actions for the campaigns list: LoadCampaigns asks for a fetch with a message type and
 * parameters, and UpdateCampaignsState carries a fetched result into state.
 */
package life.league.healthjourney.experience.presentation.campaigns.state

import life.league.core.observable.State
import life.league.healthjourney.experience.presentation.campaigns.models.CampaignItemUiModel

sealed interface CampaignsAction {
    data class LoadCampaigns(
        val messageType: String,
        val params: Map<String, String>
    ) : CampaignsAction

    data class UpdateCampaignsState(val campaignsState: State<List<CampaignItemUiModel>>) :
        CampaignsAction
}
