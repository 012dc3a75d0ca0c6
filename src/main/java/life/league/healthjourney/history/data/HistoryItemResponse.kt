/*
 * Describes one history item as read from JSON. The six leading string fields default to an empty
 * string and the remaining fields to null when their key is missing.
 */
package life.league.healthjourney.history.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class HistoryItemResponse constructor(
    val id: String = "",
    val contentfulId: String = "",
    val itemType: String = "",
    val heading: String = "",
    val status: String = "",
    val timestamp: String = "",
    val eyebrow: String? = null,
    val body: String? = null,
    val cta: String? = null,
    val image: String? = null,
    val imageAltText: String? = null,
    val badge: HistoryItemBadgeResponse? = null,
    val content: HistoryItemContentResponse? = null,
    val meta: HistoryItemMetaResponse? = null,
)
