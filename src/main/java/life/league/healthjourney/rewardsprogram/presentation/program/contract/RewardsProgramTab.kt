/*
 * Defines one rewards program tab: a title resource, name and deeplink, and a composable Content
 * that draws it from the program details and reports user actions through onAction.
 */
package life.league.healthjourney.rewardsprogram.presentation.program.contract

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.healthjourney.rewardsprogram.presentation.program.model.RewardsProgramDetailsUIModel
import life.league.healthjourney.rewardsprogram.presentation.program.state.RewardsProgramActions

interface RewardsProgramTab {
    val titleRes: Int
    val name: String
    val deeplink: String
    @Composable
    fun Content(modifier: Modifier, onAction: (RewardsProgramActions) -> Unit, details: RewardsProgramDetailsUIModel)
}
