/*
 * Holds the one observable campaigns value that the screen renders. It starts as Uninitialized,
 * which the side effect also reuses when campaigns are not fetched.
 */
package life.league.healthjourney.experience.presentation.campaigns.state

import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.healthjourney.experience.presentation.campaigns.models.CampaignItemUiModel

data class CampaignsState(
    val campaigns: State<List<CampaignItemUiModel>>
) {
    companion object {
        val DEFAULT: CampaignsState = CampaignsState(
            campaigns = Uninitialized()
        )
    }
}
