package life.league.healthjourney.history.presentation.state.model

import life.league.core.util.DateUtils
import life.league.genesis.commons.extension.get
import life.league.healthjourney.history.domain.model.HistoryItem
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Emits a month header per year-month group, then a day header per day followed by that day's
 * items. groupBy keeps first-seen key order and merges groups that are not adjacent, so input
 * should already be sorted by date.
 */
internal fun List<HistoryItem>.toScreenItems(timeZone: TimeZone): List<HistoryScreenItem> {
  // Group items by (year, month) keeping the upstream order
  val byMonth = this.groupBy { item ->
    val ld = item.date?.let { it.get(Calendar.YEAR, timeZone) }
    val lm = item.date?.let { it.get(Calendar.MONTH, timeZone) }
    // Year is part of the key so the same month in different years stays separate. All undated
    // items share the (null, null) group.
    Pair(ld, lm)
  }

  val screenItems = mutableListOf<HistoryScreenItem>()

  byMonth.values.forEach { items ->
    val sample = items.first()
    // Every item in the group shares its year and month, so the first one's date is enough. A null
    // date gives an empty header.
    val mhTitle = sample.date.formatMonthHeader(timeZone)
    screenItems += HistoryScreenItem.HeaderItem(mhTitle, HistoryScreenItem.Type.MONTH_HEADER)

    val byDay = items.groupBy { item -> item.date?.let { it.get(Calendar.DAY_OF_MONTH, timeZone) } }
    byDay.values.forEach { dayItems ->
      val s = dayItems.first()
      val dhTitle = s.date.formatDayHeader(timeZone)
      screenItems += HistoryScreenItem.HeaderItem(dhTitle, HistoryScreenItem.Type.DAY_HEADER)
      dayItems.forEach { i ->
        screenItems += i.toScreenItem()
      }
    }
  }
  return screenItems
}

private fun HistoryItem.toScreenItem() = HistoryScreenItem.HistoryItem(
  id = this.id,
  title = this.title,
  status = this.status,
  body = this.body,
  eyebrow = this.eyebrow,
  imageUrl = this.imageUrl,
  imageAltText = this.imageAltText,
  deeplinkUrl = this.deeplinkUrl,
  badge = this.badge,
  footer = this.content
)

/**
 * Formats a date for use as a day header in history lists using the device's locale.
 *
 * @param timeZone Timezone to use for date formatting
 * @return Date string with year, full month name and day, localized to Locale.getDefault(),
 * or empty string if [Date] is null
 */
private fun Date?.formatDayHeader(timeZone: TimeZone): String {
  return this?.let {
    val locale = Locale.getDefault()
    DateUtils.formatDateWithIcuSkeleton(this, "yMMMMd", locale, timeZone)
  } ?: ""
}

/**
 * Formats a date for use as a month header in history lists using the device's locale.
 *
 * @param timeZone Timezone to use for date formatting
 * @return Date string with year and full month name, localized to Locale.getDefault(),
 * or empty string if [Date] is null
 */
private fun Date?.formatMonthHeader(timeZone: TimeZone): String {
  return this?.let {
    val locale = Locale.getDefault()
    DateUtils.formatDateWithIcuSkeleton(this, "yMMMM", locale, timeZone)
  } ?: ""
}
