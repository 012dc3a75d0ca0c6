/*
 * Maps each activity-history section to its raw value and its title and header string resources;
 * from matches input against value exactly.
 */
package life.league.healthjourney.challenges.challenge.landing.activities

import androidx.annotation.StringRes
import life.league.healthjourney.R

enum class ChallengesActivityType(val value: String, @StringRes val title: Int, @StringRes val header: Int) {
    MISSED("missed", R.string.challenge_activities_history_missed_title, R.string.challenge_activities_history_missed_header),
    COMPLETED("completed", R.string.challenge_activities_history_completed_title, R.string.challenge_activities_history_completed_header),
    UPCOMING("upcoming", R.string.challenge_activities_history_up_next_title, R.string.challenge_activities_history_up_next_header);

    companion object {
        /**
         * Null, unknown or differently cased input finds no entry and returns null.
         */
        fun from(value: String?): ChallengesActivityType? = values().firstOrNull { it.value == value }
    }
}
