/*
 * Shows the progress view as one tab of the rewards program screen. Content receives the full
 * details model and passes only its progress part, with dispatch and modifier, to the progress tab
 * content.
 */
package life.league.healthjourney.rewardsprogram.presentation.progress

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.healthjourney.R
import life.league.healthjourney.rewardsprogram.presentation.program.contract.RewardsProgramTab
import life.league.healthjourney.rewardsprogram.presentation.program.model.RewardsProgramDetailsUIModel
import life.league.healthjourney.rewardsprogram.presentation.program.state.RewardsProgramActions

class RewardsProgramProgressTab : RewardsProgramTab {
    override val titleRes = R.string.health_journey_rewardsprogram_tab_progress_title

    override val deeplink = "progress"

    override val name: String = "health campaign detail progress"

    @Composable
    override fun Content(
        modifier: Modifier,
        dispatch: (RewardsProgramActions) -> Unit,
        data: RewardsProgramDetailsUIModel
    ) {
        // Only data.progress is read here. Other fields of the details model do not affect this
        // tab.
        RewardsProgramProgressTabContent(data.progress, dispatch, modifier)
    }
}
