/*
 * Provides the overview tab of the rewards program screen: a name, a deeplink segment, a title
 * resource and its rendered content. It builds that content by handing the overview part of the
 * details model to RewardsProgramOverviewTabContent.
 */
package life.league.healthjourney.rewardsprogram.presentation.overview

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.healthjourney.rewardsprogram.presentation.program.contract.RewardsProgramTab
import life.league.healthjourney.rewardsprogram.presentation.program.model.RewardsProgramDetailsUIModel
import life.league.healthjourney.rewardsprogram.presentation.program.state.RewardsProgramActions

class RewardsProgramOverviewTab : RewardsProgramTab {
    override val name: String = "health campaign detail overview"
    override val deeplink: String = "overview"

    override val titleRes: Int
        get() = R.string.health_journey_rewardsprogram_tab_overview_title

    /**
     * Only data.overview is used, and a null overview makes the content show its error screen. The
     * horizontal padding is chained onto the caller's modifier rather than replacing it.
     */
    @Composable
    override fun Content(
        modifier: Modifier,
        dispatch: (RewardsProgramActions) -> Unit,
        data: RewardsProgramDetailsUIModel
    ) {
        RewardsProgramOverviewTabContent(
            data.overview,
            dispatch,
            modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf)
        )
    }
}
