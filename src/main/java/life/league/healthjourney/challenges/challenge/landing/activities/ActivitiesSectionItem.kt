/*
 * Models the rows an activities section can show: an activity with its progress and completion
 * flags, a date header, and empty, error and loading placeholders. Placeholders carry Int resource
 * ids for their text, while activity and date rows carry ready strings.
 */
package life.league.healthjourney.challenges.challenge.landing.activities

import androidx.annotation.StringRes

internal sealed class ActivitiesSectionItem {
    data class ActivityItem(
        val title: String,
        val deeplink: String,
        val formattedDate: String,
        val description: String?,
        val progressPercentage: Float?,
        val content: ActivityItemContent?,
        val isCompleted: Boolean?,
        val isMissed: Boolean?
    ) : ActivitiesSectionItem()

    data class DateItem(
        val title: String
    ) : ActivitiesSectionItem()

    data class EmptyStateItem(
        val title: Int,
        @StringRes val description: Int?
    ) : ActivitiesSectionItem()

    data class ErrorStateItem(
        @StringRes val title: Int
    ) : ActivitiesSectionItem()

    object LoadingStateItem : ActivitiesSectionItem()
}
