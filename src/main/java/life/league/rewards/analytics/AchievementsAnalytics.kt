/*
 * Holds the selection strings sent as the "detail" value of button-click events from the
 * achievement detail and celebration screens.
 */
package life.league.rewards.analytics

object AchievementsAnalytics {
    object Params {
        const val ACHIEVEMENT_DETAIL_SELECTION_BACK_TO_JOURNEY = "back to journey"
        const val ACHIEVEMENT_DETAIL_SELECTION_CLOSE = "close"

        const val ACHIEVEMENT_CELEBRATION_SELECTION_VIEW_ACHIEVEMENTS = "view achievements"
        const val ACHIEVEMENT_CELEBRATION_SELECTION_CLOSE = "back to journey"
    }
}
