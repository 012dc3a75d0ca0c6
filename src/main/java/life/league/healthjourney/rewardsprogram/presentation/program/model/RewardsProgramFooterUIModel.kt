/*
 * Footer title, body and image, all non-null strings.
 */
package life.league.healthjourney.rewardsprogram.presentation.program.model

data class RewardsProgramFooterUIModel(
    val title: String,
    val body: String,
    val image: String
)
