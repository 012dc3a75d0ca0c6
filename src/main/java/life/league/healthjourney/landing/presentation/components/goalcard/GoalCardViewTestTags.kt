/*
 * Tag strings set on goal card nodes so UI tests can locate the row, badge, badge text, heading
 * and subheading.
 */
package life.league.healthjourney.landing.presentation.components.goalcard

object GoalCardViewTestTags {
    const val CONTENT = "goal_card_content"
    const val BADGE = "goal_card_badge"
    const val BADGE_TEXT = "goal_card_badge_text"
    const val HEADING = "goal_card_heading"
    const val SUBHEADING = "goal_card_subheading"
}
