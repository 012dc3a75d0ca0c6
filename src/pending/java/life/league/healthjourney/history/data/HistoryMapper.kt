package life.league.healthjourney.history.data

import life.league.healthjourney.history.domain.model.History
import life.league.healthjourney.history.domain.model.HistoryBadgeType
import life.league.healthjourney.history.domain.model.HistoryItem
import life.league.healthjourney.history.domain.model.HistoryItemBadge
import life.league.healthjourney.history.domain.model.HistoryItemContent
import life.league.healthjourney.history.domain.model.HistoryItemMetaContent
import life.league.healthjourney.history.domain.model.HistoryItemStatus
import life.league.healthjourney.history.domain.model.HistoryItemType
import java.time.LocalDateTime
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Date
import java.util.TimeZone

/**
 * Returns null when the string doesn't match ISO_OFFSET_DATE_TIME, so one bad timestamp leaves
 * that item undated instead of failing the whole mapping.
 */
private fun parseHistoryDate(dateStr: String): Date? {
  val zonedDate: ZonedDateTime = try {
    val date = LocalDateTime.parse(dateStr, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
    // The parsed local date-time fields are taken as UTC when building the Date.
    ZonedDateTime.of(date, TimeZone.getTimeZone("UTC").toZoneId())
  } catch (_: DateTimeParseException) {
    return null
  }
  return Date.from(zonedDate.toInstant())
}

/**
 * links.next is passed through unchanged and is null when the response has none.
 */
fun HistoryResponse.toHistory(): History {
  return History(
    data = data.map { it.toHistoryItem() },
    nextPageUrl = links.next
  )
}

fun HistoryItemResponse.toHistoryItem() =
  HistoryItem(
    id = id,
    status = HistoryItemStatus.from(status),
    date = parseHistoryDate(timestamp),
    eyebrow = eyebrow,
    heading = heading,
    content = content?.toHistoryItemContent(),
    body = body,
    badge = badge?.toHistoryItemBadge(),
    cta = cta,
    image = image,
    imageAltText = imageAltText,
    type = HistoryItemType.from(itemType),
    contentful_id = contentfulId,
    meta = meta?.content?.firstOrNull()?.toHistoryItemMetaContent(),
  )

fun HistoryItemBadgeResponse.toHistoryItemBadge() = HistoryItemBadge(
  text = body,
  image = image,
  imageAltText = imageAltText,
  type = HistoryBadgeType.from(type)
)

fun HistoryItemContentResponse.toHistoryItemContent() = HistoryItemContent(
  currentText = this.currentText,
  suffix = this.suffixText,
  image = this.image
)

/**
 * The receiver is nullable so this can be chained on firstOrNull(): null in gives null out.
 */
fun HistoryItemMetaContentResponse?.toHistoryItemMetaContent() =
  this?.let {
    HistoryItemMetaContent(
      category = this.category,
      contentful_id = this.contentfulId,
      name = this.name,
      type = this.type
    )
  }
