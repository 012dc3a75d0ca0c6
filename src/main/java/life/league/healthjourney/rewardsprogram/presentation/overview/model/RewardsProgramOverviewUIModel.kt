/*
 * Bundles the rewards program overview content into one immutable value: a rich-text body plus
 * four optional sections, each held in a nested data class.
 */
package life.league.healthjourney.rewardsprogram.presentation.overview.model

data class RewardsProgramOverviewUIModel(
    val richText: String,
    val programRules: ProgramRulesData?,
    val createdBy: CreatedByData?,
    val achievement: AchievementData?,
    val disclaimer: DisclaimerData?,
) {
    /**
     * True only when the text is empty and all four sections are null; text made only of
     * whitespace still counts as content.
     */
    val isEmpty: Boolean
        get() = richText.isEmpty() &&
            programRules == null &&
            createdBy == null &&
            achievement == null &&
            disclaimer == null

    data class ProgramRulesData(val richText: String)

    data class CreatedByData(
        val badgeImageUrl: String
    )

    data class AchievementData(
        val title: String?,
        val badgeImageUrl: String?,
        val description: String?
    )

    data class DisclaimerData(
        val title: String?,
        val iconImageUrl: String?,
        val description: String?
    )

}
