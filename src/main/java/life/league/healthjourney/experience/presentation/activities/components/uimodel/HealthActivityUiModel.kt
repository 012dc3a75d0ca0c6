/*
 * Holds the display data for one health activity and builds its expiry label and analytics record
 * from it. getExpiresOnString reads status, end date and canExpire from the wrapped HealthActivity
 * rather than from the class's own fields, compares days in userTimeZone, and uses formatDate for
 * dates past tomorrow. getAnalyticsData flattens the campaign, enum and progress fields into
 * strings and numbers.
 */
package life.league.healthjourney.experience.presentation.activities.components.uimodel

import android.content.Context

import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import life.league.core.extension.addToDayOfYear
import life.league.core.extension.midnight
import life.league.core.extension.onSameDayAs
import life.league.genesis.commons.compose.component.card.HealthActivityDetail
import life.league.genesis.commons.compose.component.card.HealthActivityPoints
import life.league.genesis.commons.compose.component.card.HealthActivityPriority
import life.league.genesis.commons.compose.component.card.HealthActivityTrackableData
import life.league.healthjourney.R
import life.league.healthjourney.experience.domain.models.Campaign
import life.league.healthjourney.experience.domain.models.HealthActivity

data class HealthActivityUiModel constructor(
  val id: String,
  val name: String,
  val status: HealthActivity.Status?,
  val type: HealthActivity.Type?,
  val description: String,
  val tagline: String,
  val imageUrl: String,
  val detail: HealthActivityDetail,
  val priority: HealthActivityPriority,
  val points: HealthActivityPoints?,
  val trackableData: HealthActivityTrackableData?,
  val campaign: CampaignDetails?,
  private val healthActivity: HealthActivity,
  val completedDate: Date?,
  val endDate: Date,
  internal val userTimeZone: TimeZone,
) {

  // Canadian French and Spanish put the day before the month
  private fun formatDate(date: Date, timeZone: TimeZone): String {
    // Only the language is compared, so any French or Spanish locale, whatever its region, gets
    // the day-first pattern.
    val locale = Locale.getDefault()
    return DateTimeFormatter.ofPattern(
      if (Locale.CANADA_FRENCH.language == locale.language ||
        Locale.forLanguageTag("es-ES").language == locale.language
      ) "d MMM"
      else "MMM d"
    )
      .withLocale(locale)
      .format(date.toInstant().atZone(timeZone.toZoneId()))
  }

  /**
   * Returns an empty string unless the wrapped activity is ACTIVE or UPCOMING and can expire.
   */
  fun getExpiresOnString(context: Context, showConfigurableCardString: Boolean = false): String {
    var expiresOnString: String? = null
    if (healthActivity.status == HealthActivity.Status.ACTIVE ||
      healthActivity.status == HealthActivity.Status.UPCOMING
    ) {
      val today = Date()
      val tomorrow = today.addToDayOfYear(1, userTimeZone)
      if (healthActivity.canExpire) {
        // An end date of exactly tomorrow's midnight is the end of today, so it also counts as
        // expiring today.
        if (healthActivity.endDate.onSameDayAs(today, userTimeZone) ||
          healthActivity.endDate == tomorrow.midnight(userTimeZone)
        ) {
          expiresOnString = context.getString(R.string.healthjourney_expires_today)
        } else if (healthActivity.endDate.onSameDayAs(tomorrow, userTimeZone)) {
          expiresOnString = context.getString(R.string.healthjourney_expires_tomorrow)
        } else {
          // An end date exactly at midnight is shown as the previous day
          val dateToday = healthActivity.endDate.addToDayOfYear(
            if (healthActivity.endDate == healthActivity.endDate.midnight(userTimeZone)) {
              -1
            } else {
              0
            },
            userTimeZone
          )
          // The flag only chooses which string resource wraps the same formatted date.
          expiresOnString = context.getString(
            if (showConfigurableCardString) R.string.healthjourney_expires
            else
              R.string.healthjourney_expires_on,
            formatDate(dateToday, userTimeZone)
          )
        }
      }
    }

    return expiresOnString ?: ""
  }

  /**
   * Every field is nullable, and getAnalyticsData passes the nulls through.
   */
  data class CampaignDetails(
    val id: String?,
    val title: String?,
    val type: Campaign.Type?,
  )

  /**
   * Enum names are lowercased with Locale.ROOT so the values do not change with the device
   * language. Goal and progress are null when there is no trackable data.
   */
  fun getAnalyticsData() = HealthActivityAnalyticsData(
    campaignName = campaign?.title,
    campaignId = campaign?.id,
    campaignType = campaign?.type?.value,
    activityId = id,
    activityName = name,
    activityType = type?.value,
    activityStatus = status?.name?.lowercase(Locale.ROOT),
    activityPriority = priority.name.lowercase(Locale.ROOT),
    activityDetailLevel = detail.name.lowercase(Locale.ROOT),
    activityGoal = trackableData?.maxProgress,
    activityCurrentProgress = trackableData?.progress,
  )
}
