package life.league.healthjourney.programs.models.ext

import android.content.Context
import life.league.genesis.commons.compose.component.progress.ProgressBarConfiguration
import life.league.genesis.core.theme.GenesisTheme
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

/**
 * The bars of a program's progress row, side by side as shares of its activities: the completed
 * ones, then the missed ones.
 */
fun HealthProgram.generateProgressBars(): List<ProgressBarConfiguration> = listOf(
    ProgressBarConfiguration(
        progress = (completedActivityProgressPercentage / 100f).coerceIn(0f, 1f),
        shape = { GenesisTheme.shapes.large },
        color = { GenesisTheme.colors.success.borderDefault },
    ),
    ProgressBarConfiguration(
        progress = (missedActivityProgressPercentage / 100f).coerceIn(0f, 1f),
        shape = { GenesisTheme.shapes.large },
        color = { GenesisTheme.colors.critical.icon },
    ),
)

/**
 * The line under a program's progress row: how many of its activities are completed, for example
 * "3 of 10 activities".
 */
fun HealthProgram.getProgressCaption(context: Context): String {
    val completed = activityStatusCounts?.completed ?: 0
    return context.resources.getQuantityString(
        R.plurals.experience_program_activities_progress,
        totalActivitiesCount,
        completed,
        totalActivitiesCount,
    )
}
