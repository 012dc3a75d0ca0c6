/*
 * Pure reducer that maps each campaigns action to a new state by copying only the campaigns field,
 * so any other fields added later keep their values.
 */
package life.league.healthjourney.experience.presentation.campaigns.state

import life.league.core.observable.Loading

class CampaignsReducer :
    Function2<CampaignsState, CampaignsAction, CampaignsState> {
    override fun invoke(
        state: CampaignsState,
        action: CampaignsAction
    ): CampaignsState {
        // LoadCampaigns shows Loading before any data arrives. UpdateCampaignsState replaces the
        // whole value with whatever state the side effect produced.
        return when (action) {
            is CampaignsAction.LoadCampaigns -> state.copy(
                campaigns = Loading()
            )

            is CampaignsAction.UpdateCampaignsState -> state.copy(
                campaigns = action.campaignsState
            )
        }
    }
}
