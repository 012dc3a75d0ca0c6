package life.league.healthjourney.programs.models.ext

import android.content.Context
import life.league.healthjourney.R
import life.league.healthjourney.programs.models.HealthProgram

/**
 * The line above a program card's title: "Completed" for a completed program, the challenge's
 * dates for a challenge, otherwise the days left; null when there is nothing to show.
 */
fun HealthProgram.getOverline(
    context: Context,
    isCompleted: Boolean,
    showChallengeInfo: Boolean,
): String? {
    val challengeInfo = challengeInfo
    return when {
        isCompleted -> context.getString(R.string.healthjourney_completed)
        challengeInfo != null && showChallengeInfo -> context.getString(
            R.string.healthjourney_program_challenge_dates,
            challengeInfo.startDate.substringBefore('T'),
            challengeInfo.endDate.substringBefore('T'),
        )
        remainingDays > 0 -> context.resources.getQuantityString(
            R.plurals.healthjourney_program_days_left,
            remainingDays,
            remainingDays,
        )
        else -> null
    }
}
