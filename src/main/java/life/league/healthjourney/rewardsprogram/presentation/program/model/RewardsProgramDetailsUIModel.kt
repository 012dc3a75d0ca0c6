/*
 * Combines the parts of the rewards program details model. Header and progress are always present,
 * while overview, footer and analytics are nullable.
 */
package life.league.healthjourney.rewardsprogram.presentation.program.model

import life.league.healthjourney.rewardsprogram.presentation.overview.model.RewardsProgramOverviewUIModel
import life.league.healthjourney.rewardsprogram.presentation.progress.model.RewardsProgramProgressUIModel

data class RewardsProgramDetailsUIModel(
    val header: RewardsProgramHeaderUIModel,
    val overview: RewardsProgramOverviewUIModel?,
    val progress: RewardsProgramProgressUIModel,
    val footer: RewardsProgramFooterUIModel?,
    val analytics: RewardsProgramAnalytics?
)
