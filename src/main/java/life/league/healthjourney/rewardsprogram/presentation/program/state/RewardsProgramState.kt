/*
 * Holds the immutable state of the rewards program screen. The defaults describe the screen before
 * anything is loaded: details stays null until a fetch succeeds, and the analytics handlers skip
 * their events while it is null.
 */
package life.league.healthjourney.rewardsprogram.presentation.program.state

import life.league.healthjourney.rewardsprogram.presentation.program.contract.RewardsProgramTab
import life.league.healthjourney.rewardsprogram.presentation.program.model.RewardsProgramDetailsUIModel

data class RewardsProgramState(
    val isLoading: Boolean = false,
    val errorMessage: String = "",
    val details: RewardsProgramDetailsUIModel? = null,
    val tabs: List<RewardsProgramTab> = emptyList(),
    val tabsTitlesRes: List<Int> = emptyList(),
    val selectedTabIndex: Int = 0,
)
