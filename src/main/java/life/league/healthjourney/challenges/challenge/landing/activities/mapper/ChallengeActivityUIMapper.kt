/*
 * Turns challenge activities into list items for the up-next, completed and missed history
 * sections, and builds their caption text. toActivityItems picks a section mapper by key, each
 * mapper sorts and converts activities through toActivityItem, and the completed and missed
 * mappers then insert a date header before each run of items sharing a formatted date. Caption
 * helpers join an expiry label with a points or tokens label, both chosen by comparing the status
 * string against ChallengeActivity.Status texts.
 */
package life.league.healthjourney.challenges.challenge.landing.activities.mapper

import android.content.Context
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import life.league.core.extension.addToDayOfYear
import life.league.core.extension.midnight
import life.league.core.extension.onSameDayAs
import life.league.devicescontract.model.getDeviceDataTypeDisplayName
import life.league.healthjourney.R
import life.league.healthjourney.campaignoverview.domain.model.CampaignType
import life.league.healthjourney.challenges.challenge.landing.activities.ActivitiesSectionItem
import life.league.healthjourney.challenges.challenge.landing.activities.ActivityItemContent
import life.league.healthjourney.challenges.challenge.repository.models.ChallengeActivity
import life.league.healthjourney.challenges.utils.formatChallengeActivityDate
import life.league.healthjourney.challenges.utils.FormatDateContext
import life.league.healthjourney.navigation.HealthJourneyDeepLinker

fun ChallengeActivity.isChallenge(): Boolean {
    return this.campaignInfo?.campaignType == CampaignType.CHALLENGE.text
}

/// French and Spanish put the day before the month
private fun formatDate(date: Date, timeZone: TimeZone): String {
    val locale = Locale.getDefault()
    // Only the language is compared, so every French or Spanish regional locale gets the day-first
    // pattern.
    val pattern = if (Locale.CANADA_FRENCH.language != locale.language
        && Locale.forLanguageTag("es-ES").language != locale.language) "MMM d" else "d MMM"
    return DateTimeFormatter.ofPattern(pattern).withLocale(locale)
        .format(date.toInstant().atZone(timeZone.toZoneId()))
}

/**
 * Returns a label only for ACTIVE or UPCOMING activities that canExpire; every other case returns
 * null, which getCaption drops.
 */
fun ChallengeActivity.getDateString(context: Context, timeZone: TimeZone, showConfigurableCardString: Boolean = false) : String? {
    if (this.status == ChallengeActivity.Status.ACTIVE.text
        || this.status == ChallengeActivity.Status.UPCOMING.text) {

        val today = Date()
        val tomorrow = today.addToDayOfYear(1, timeZone)

        if(canExpire) {

            // An end exactly at tomorrow's midnight counts as expiring today; an end later
            // tomorrow gives the tomorrow label, and anything further out shows a formatted date.
            return when {
                (this.endDate.onSameDayAs(today, timeZone)
                        || this.endDate == tomorrow.midnight(timeZone)) -> {
                        context.getString(R.string.healthjourney_expires_today)
                    }
                this.endDate.onSameDayAs(tomorrow, timeZone) -> {
                        context.getString(R.string.healthjourney_expires_tomorrow)
                    }
                else -> {
                        ///  an end date at exactly midnight is shown as the previous day

                        val itemEndDate = this.endDate.addToDayOfYear(
                            if (this.endDate == this.endDate.midnight(timeZone)) -1 else 0,
                            timeZone
                        )
                        // getCaption passes no flag, so its captions use healthjourney_expires_on.
                        return context.getString(
                            if (showConfigurableCardString)
                                R.string.healthjourney_expires
                            else R.string.healthjourney_expires_on,
                            formatDate(itemEndDate, timeZone)
                        )
                    }
            }
        }
        return null
    }
    return null
}

/**
 * Only challenges return tokens: zero activityTokens hides them, completed ones report
 * tokensEarned, upcoming or active ones report activityTokens, other statuses return null.
 */
fun ChallengeActivity.getTokens(): Int? {
    if(this.isChallenge()) {
        if (this.activityTokens == 0) return null

        return if (this.status == ChallengeActivity.Status.COMPLETED.text)
            this.tokensEarned
        else if (this.status == ChallengeActivity.Status.UPCOMING.text
            ||this.status == ChallengeActivity.Status.ACTIVE.text) {
            this.activityTokens
        } else null
    }
    return null
}

/**
 * Challenges get only a label, under the same status and zero-token rules as getTokens; other
 * activities get a pluralised point count, or null when the relevant count is zero.
 */
private fun ChallengeActivity.getPointsOrTokensString(context: Context): String? {
    if(this.isChallenge()) {
        if (this.activityTokens == 0) return null

        return if (this.status == ChallengeActivity.Status.COMPLETED.text) {
            if (this.tokensEarned != null)
                context.resources.getString(R.string.healthjourney_you_earned)
            else null
        } else if (this.status == ChallengeActivity.Status.UPCOMING.text
            ||this.status == ChallengeActivity.Status.ACTIVE.text) {
            context.resources.getString(R.string.healthjourney_earn)
        } else null
    }
    return if (this.status == ChallengeActivity.Status.COMPLETED.text && this.pointsEarned > 0) {
        context.resources.getQuantityString(R.plurals.healthjourney_you_earned_points_count, this.pointsEarned, this.pointsEarned)
    } else if ((this.status == ChallengeActivity.Status.UPCOMING.text
                    || this.status == ChallengeActivity.Status.ACTIVE.text)
            && this.activityPoints > 0) {
        context.resources.getQuantityString(R.plurals.healthjourney_points_count, this.activityPoints, this.activityPoints)
    } else null
}

/**
 * Null parts are dropped, so a single part shows without the spaced bullet and no parts give an
 * empty string.
 */
fun ChallengeActivity.getCaption(context: Context, timeZone: TimeZone): String {
    val infoItems = mutableListOf<String?>()

    infoItems.add(getDateString(context, timeZone))
    infoItems.add(getPointsOrTokensString(context))

    return infoItems.mapNotNull { it }.joinToString(" \u2022 ")
}

fun ChallengeActivity.isCompleted(): Boolean {
    return this.status == ChallengeActivity.Status.COMPLETED.text
}

/**
 * These keys pick the mapper in toActivityItems and the branch in toActivityItem; only UP_NEXT_KEY
 * yields progress content.
 */
const val UP_NEXT_KEY: Int = 0 /// Key of the up next section
const val COMPLETED_KEY: Int = 1 /// Key of the completed section
const val MISSED_KEY: Int = 2 /// Key of the missed section

internal fun List<ChallengeActivity>.toActivityItems(
    key: Int,
    emptyStateItem: ActivitiesSectionItem.EmptyStateItem,
    userTimeZone: TimeZone?
): List<ActivitiesSectionItem> {
    val activities = when (key) {
        COMPLETED_KEY -> mapCompletedActivities(userTimeZone)
        MISSED_KEY -> mapMissedActivities(userTimeZone)
        UP_NEXT_KEY -> mapUpNextActivities(this)
        else -> throw IllegalStateException("Cannot map items of key - $key to activity items")
    }
    // An empty section shows only emptyStateItem; a non-empty completed or missed list always
    // starts with a DateItem.
    return activities.ifEmpty {
        listOf(emptyStateItem)
    }
}

private fun mapUpNextActivities(activities: List<ChallengeActivity>): List<ActivitiesSectionItem> {
    // Earliest start first, with compareValues placing nulls first; the time zone is null because
    // the up-next branch formats no date.
    return activities.sortedWith { a1: ChallengeActivity, a2: ChallengeActivity ->
        compareValues(a1.startDate, a2.startDate)
    }.map { it.toActivityItem(UP_NEXT_KEY, null) }
}

internal fun List<ChallengeActivity>.mapCompletedActivities(
    userTimeZone: TimeZone?
): List<ActivitiesSectionItem> {
    // Comparing a2 to a1 puts the latest completion first and keeps equal formatted dates adjacent
    // for groupedByDate.
    return sortedWith { a1: ChallengeActivity, a2: ChallengeActivity ->
        compareValues(
            a2.completeDate,
            a1.completeDate
        )
    }.map { it.toActivityItem(COMPLETED_KEY, userTimeZone) }.groupedByDate()
}

internal fun List<ChallengeActivity>.mapMissedActivities(
    userTimeZone: TimeZone?
): List<ActivitiesSectionItem> {
    return sortedWith { a1: ChallengeActivity, a2: ChallengeActivity ->
        compareValues(a2.endDate, a1.endDate)
    }.map { it.toActivityItem(MISSED_KEY, userTimeZone) }.groupedByDate()
}

private fun ChallengeActivity.toActivityItem(
    key: Int,
    userTimeZone: TimeZone?
): ActivitiesSectionItem.ActivityItem {
    val deeplink = HealthJourneyDeepLinker.HealthJourneyPaths.HealthJourneyActivityRouter.construct(this.id, this.activityType.text, this.campaignInfo?.id, this.campaignInfo?.campaignType)

    if (key == UP_NEXT_KEY) {
        val verifiableActivityProgress =  this.verifiableActivityProgressDetail?.firstOrNull()

        val currentProgress = verifiableActivityProgress?.currentProgress
        val goal = verifiableActivityProgress?.grandTotal

        // Example: currentProgress 2500 and goal 10000 give 25.0; a zero or missing goal, or
        // missing progress, leaves it null.
        val completionPercentage = if ( goal != null && goal != 0f && currentProgress != null)
            (currentProgress / goal * 100) else null

        val suffiix  = verifiableActivityProgress?.dataType?.let { deviceDataType ->
            deviceDataType.getDeviceDataTypeDisplayName()
        }

        // Content exists only with a progress detail; values are truncated to whole numbers before
        // becoming text.
        val progressValue = if(verifiableActivityProgress != null)
            ActivityItemContent(currentProgress?.toInt().toString(), goal?.toInt().toString(), suffiix)
        else null

        return ActivitiesSectionItem.ActivityItem(
            title = this.name,
            deeplink = deeplink,
            formattedDate = "",
            description = this.description,
            progressPercentage = completionPercentage,
            content = progressValue,
            isCompleted = null,
            isMissed = null
        )
    }


    val date = when(key) {
        COMPLETED_KEY -> this.completeDate
        else -> this.endDate
    }
    val isCompleted = this.status == ChallengeActivity.Status.COMPLETED.text
    // EXPIRED and REMOVED both count as missed; other statuses leave isMissed false.
    val isFailed = this.status ==  ChallengeActivity.Status.EXPIRED.text
            || this.status ==  ChallengeActivity.Status.REMOVED.text

    return ActivitiesSectionItem.ActivityItem(
        title = this.name,
        deeplink = deeplink,
        formattedDate = formatChallengeActivityDate(date, FormatDateContext(userTimeZone?.toZoneId() ?: ZoneId.systemDefault())),
        description = null,
        progressPercentage = null,
        content = null,
        isCompleted = isCompleted,
        isMissed = isFailed)
}

/**
 * groupBy keeps first-seen key order, so items dated A, A, B become DateItem A, item, item,
 * DateItem B, item.
 */
private fun List<ActivitiesSectionItem.ActivityItem>.groupedByDate(): List<ActivitiesSectionItem> {
    return this
        .groupBy { item -> item.formattedDate }
        .map { entry -> listOf(ActivitiesSectionItem.DateItem(entry.key)) + entry.value }
        .flatten()
}
