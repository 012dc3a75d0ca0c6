/*
 * Turns history network responses into domain models. toHistory maps each item and keeps the
 * next-page link. Each item's timestamp is parsed into a Date, and status, item type and badge
 * type pass through their from functions. Nested content, badge and meta are mapped only when
 * present.
 */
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
 * Returns null instead of throwing when the text is not ISO date-time with an offset, for example
 * a local date-time with no offset or zone.
 */
private fun parseHistoryDate(dateStr: String): Date? {
  val zonedDate: ZonedDateTime = try {
    // The offset in the string is kept when building the Date.
    ZonedDateTime.parse(dateStr, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
  } catch (_: DateTimeParseException) {
    return null
  }
  // Date holds only the instant, so two strings with different offsets for the same moment give
  // equal Dates.
  return Date.from(zonedDate.toInstant())
}

fun HistoryResponse.toHistory(): History {
  return History(
    items = data.map { it.toHistoryItem() },
    nextPage = links.next
  )
}

/**
 * A null item content or badge maps to null. For meta, only the first content entry is used, so a
 * missing meta or an empty list gives a null metaContent and any later entries are dropped.
 */
fun HistoryItemResponse.toHistoryItem() =
  HistoryItem(
    id = id,
    status = HistoryItemStatus.from(status),
    date = parseHistoryDate(timestamp),
    eyebrow = eyebrow,
    title = heading,
    content = content?.toHistoryItemContent(),
    body = body,
    badge = badge?.toHistoryItemBadge(),
    deeplinkUrl = cta,
    imageUrl = image,
    imageAltText = imageAltText,
    itemType = HistoryItemType.from(itemType),
    contentfulId = contentfulId,
    metaContent = meta?.content?.firstOrNull()?.toHistoryItemMetaContent(),
  )

fun HistoryItemBadgeResponse.toHistoryItemBadge() = HistoryItemBadge(
  imageUrl = image,
  imageAltText = imageAltText,
  body = body,
  type = HistoryBadgeType.from(type)
)

fun HistoryItemContentResponse.toHistoryItemContent() = HistoryItemContent(
  currentText = this.currentText,
  suffixText = this.suffixText,
  imageUrl = this.image
)

/**
 * The receiver is nullable so a null list entry from firstOrNull maps straight to null.
 */
fun HistoryItemMetaContentResponse?.toHistoryItemMetaContent() =
  this?.let {
    HistoryItemMetaContent(
      category = this.category,
      contentfulId = this.contentfulId,
      name = this.name,
      type = this.type
    )
  }
