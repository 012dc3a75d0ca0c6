/*
 * Gathers analytics strings into nested objects for labels, categories, parameter keys and action
 * names; two of them are format patterns that need arguments before use.
 */
package life.league.healthjourney.activities.legacy.analytics

internal class ActivityLegacyAnalytics {

    object Labels {
        /**
         * Takes two positional arguments joined by a spaced dash, so formatting with "A" and "B"
         * gives "A - B".
         */
        const val HEALTH_JOURNEY_ACTIVITY = "%1\$s - %2\$s"
    }

    object Categories {
        const val HEALTH_JOURNEY_ACTIVITIES = "Health Journey Activities"
        const val HOME_SCREEN = "Homescreen"
        /**
         * Takes one positional argument, appended after "Active Health Program Details - ".
         */
        const val ACTIVE_HEALTH_PROGRAM_DETAILS = "Active Health Program Details - %1\$s"
    }

    object Parameters {
        const val CAMPAIGN_ID = "campaign_id"
    }

    object Actions {
        const val CLOSE_ACTIVITY_REMOVED = "Close Activity Removed Confirmation"
        const val VIEW_HEALTH_JOURNEY = "View Health Journey"
        const val SKIP_FEEDBACK = "Skip Feedback"
        const val SUBMIT_FEEDBACK = "Submit Feedback"
        const val SELECT_PCO_PROMPT = "Select PCO Prompt"
    }
}
