/*
 * Extension functions that turn a HealthJourneyItemDetail's status, campaign type, points and
 * token fields into display values: a token count, localized points and token labels, challenge
 * and completion checks, and an upcoming-activity subtitle. Status and campaign type are held as
 * raw strings and compared against the `text` of the Status and CampaignType enums. The points
 * label and the token label are split by isChallenge, so an item gets a points label only when it
 * is not a challenge and a token label only when it is.
 */
package life.league.healthjourney.activities.legacy.domain.models.ext

import android.content.Context
import life.league.core.util.DateUtils
import life.league.core.util.LocaleUtils
import life.league.healthjourney.R
import life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemDetail
import life.league.healthjourney.activities.legacy.domain.models.CampaignInfo

/**
 * Branch order matters: activityTokens of 0 hides tokens even for a completed item, and a
 * completed item then reports tokensEarned, so activityTokens 5, completed, tokensEarned null
 * gives 0; negative activityTokens also gives 0.
 */
fun HealthJourneyItemDetail.getTokens(): Int {
    return when {
        this.activityTokens == 0 -> { // Do not show tokens for activities that do not display tokens
            0
        }
        this.status == HealthJourneyItemDetail.Status.COMPLETED.text -> {
            tokensEarned ?: 0
        }
        this.activityTokens > 0 -> {
            this.activityTokens
        }
        else -> {
            0
        }
    }
}

fun HealthJourneyItemDetail.getPointsString(context: Context): String? =
    when {
        this.isChallenge() -> null
        // A completed item with pointsEarned 0 falls through to the next branch, so it shows the
        // "earn" label for activityPoints instead of nothing.
        this.status == HealthJourneyItemDetail.Status.COMPLETED.text && pointsEarned > 0 -> {
            context.resources.getQuantityString(
                R.plurals.healthjourney_you_earned_points_count,
                pointsEarned,
                pointsEarned,
            )
        }
        activityPoints > 0 -> {
            context.resources.getQuantityString(
                R.plurals.healthjourney_earn_points_count,
                activityPoints,
                activityPoints,
            )
        }
        else -> {
            null
        }
    }

fun HealthJourneyItemDetail.getTokensString(context: Context): String? =
    when {
        // The label carries no count; a completed item with tokensEarned null returns null here
        // rather than falling back to the "earn" label.
        !this.isChallenge() || activityTokens == 0 -> { // Do not show tokens for plans or activities that do not display tokens
            null
        }
        this.status == HealthJourneyItemDetail.Status.COMPLETED.text -> {
            if (tokensEarned != null) {
                context.resources.getString(R.string.healthjourney_you_earned)
            } else {
                null
            }
        }
        activityTokens > 0 -> {
            context.resources.getString(R.string.healthjourney_earn)
        }
        else -> {
            null
        }
    }

fun HealthJourneyItemDetail.isChallenge(): Boolean =
    this.campaignInfo?.campaignType == CampaignInfo.CampaignType.CHALLENGE.text

fun HealthJourneyItemDetail.isCompleted(): Boolean =
    this.status == HealthJourneyItemDetail.Status.COMPLETED.text

fun HealthJourneyItemDetail.getUpcomingSubtitleString(context: Context): String =
    if (canExpire) {
        context.getString(
            R.string.healthjourney_upcoming_activity_footer_description,
            DateUtils.formatDateFullMonthDay(LocaleUtils.getCurrentLocale(context), startDate),
        )
    } else {
        context.getString(R.string.healthjourney_upcoming_activity_footer_non_expiring_description)
    }
