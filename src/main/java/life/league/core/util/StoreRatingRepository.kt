/*
 * Decides once whether to ask the user for a store rating, using flags and a counter kept in a
 * dedicated shared-preferences file. Callers record events through setUserHasSubmittedAClaim and
 * incrementNumHealthJourneyActivitiesCompleted, then ask shouldShowRatingPrompt, and mark the
 * prompt seen with setRatingPromptViewed so it stops appearing.
 */
package life.league.core.util

import android.content.Context
import life.league.core.localdatasource.SharedPreferencesDataSource

class StoreRatingRepository(context: Context) {

    private val sharedPrefs = SharedPreferencesDataSource(context, PREF_FILE)

    fun shouldShowRatingPrompt(): Boolean {
        // A met condition is not enough: once the viewed flag is stored true, this stays false
        // until setRatingPromptViewed(false) is called.
        return !hasRatingPromptBeenViewed() && getConditionFulfilledToPromptForRating() != null
    }

    private fun hasRatingPromptBeenViewed(): Boolean {
        return sharedPrefs.getBoolean(KEY_RATING_PROMPT_VIEWED, false)
    }

    fun getConditionFulfilledToPromptForRating(): String? {
        // A claim is checked first, so it is the condition reported when both hold.
        if (hasUserSubmittedAClaim()) return CONDITION_SUBMIT_CLAIM

        if (hasCompletedEnoughHealthJourneyActivities()) return CONDITION_HEALTH_JOURNEY_ACTIVITIES

        return null
    }

    fun setRatingPromptViewed(hasUserViewedPrompt: Boolean) {
        sharedPrefs.putBoolean(KEY_RATING_PROMPT_VIEWED, hasUserViewedPrompt)
    }

    fun setUserHasSubmittedAClaim() {
        sharedPrefs.putBoolean(KEY_USER_SUBMITTED_CLAIM, true)
    }

    // hasSubmittedClaim is the value returned when nothing has been stored yet
    private fun hasUserSubmittedAClaim(hasSubmittedClaim: Boolean = false): Boolean {
        return sharedPrefs.getBoolean(KEY_USER_SUBMITTED_CLAIM, hasSubmittedClaim)
    }

    private fun hasCompletedEnoughHealthJourneyActivities(): Boolean {
        // An unset counter reads as -1, below the threshold; for example, a stored 5 passes
        // against 5, while 4 does not.
        return sharedPrefs.getInt(KEY_NUM_HEALTH_JOURNEY_ACTIVITIES_COMPLETED, -1) >= NUM_HEALTH_JOURNEY_ACTIVITIES_TO_COMPLETE
    }

    fun incrementNumHealthJourneyActivitiesCompleted() {
        // The counter defaults to 0 here, so the first increment stores 1.
        setNumHealthJourneyActivitiesCompleted(sharedPrefs.getInt(KEY_NUM_HEALTH_JOURNEY_ACTIVITIES_COMPLETED, 0) + 1)
    }

    fun setNumHealthJourneyActivitiesCompleted(numHealthGoal: Int) {
        sharedPrefs.putInt(KEY_NUM_HEALTH_JOURNEY_ACTIVITIES_COMPLETED, numHealthGoal)
    }

    companion object {
        private const val PREF_FILE = "life.league.preferences.rating"
        private const val KEY_USER_SUBMITTED_CLAIM = "life.league.preferences.keys.user.submitted.claim"
        private const val KEY_RATING_PROMPT_VIEWED = "life.league.preferences.keys.rating.prompt.viewed"
        private const val KEY_NUM_HEALTH_JOURNEY_ACTIVITIES_COMPLETED = "life.league.preferences.keys.rating.number.health.goals.completed"
        private const val NUM_HEALTH_JOURNEY_ACTIVITIES_TO_COMPLETE = 5
        /**
         * The label repeats the threshold above, so changing one means changing the other.
         */
        private const val CONDITION_HEALTH_JOURNEY_ACTIVITIES = "5+ Health Journey Activities Completed"
        private const val CONDITION_SUBMIT_CLAIM = "Claim Submitted"
    }
}
