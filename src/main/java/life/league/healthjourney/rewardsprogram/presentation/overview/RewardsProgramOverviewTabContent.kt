package life.league.healthjourney.rewardsprogram.presentation.overview

/**
 * Plain string keys in lowercase with spaces; the stored text is the value, not the constant name.
 */
object RewardsProgramOverviewTabContent {
    const val DISCLAIMER = "disclaimer"
    const val ACHIEVEMENT = "achievement"
    const val PROGRAM_RULES = "program rules"
    const val VIEW_ACTIVITIES = "view activities"
    const val RICH_TEXT = "rich text"
    const val CREATED_BY = "created by"
}
