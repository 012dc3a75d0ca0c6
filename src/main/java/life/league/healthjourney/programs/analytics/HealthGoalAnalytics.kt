/*
 * Holds file-private strings for health goal and program library analytics: action labels,
 * capitalized categories and lowercase sub-product areas.
 */
package life.league.healthjourney.programs.analytics

private class HealthGoalAnalytics {
    object Actions {
        const val VIEW_BANNER_PROMPT = "View Banner Prompt"
        /**
         * A format pattern with one %s slot rather than a finished label.
         */
        const val VIEW_MODAL = "View Modal - %s"
    }

    object Categories {
        const val HEALTH_GOALS = "Health Goals"
        const val HEALTH_PROGRAM_LIBRARY = "Health Program Library"
    }

    object SubProductArea {
        const val HEALTH_GOALS = "health goals"
        const val HEALTH_PROGRAM_LIBRARY = "health program library"
    }
}
