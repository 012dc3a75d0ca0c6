/*
 * Models the history list's rows as one sealed hierarchy, so a when over HistoryScreenItem can
 * cover every row kind. Each row exposes a Type tag: HistoryItem fixes it to HISTORY_ITEM, while
 * HeaderItem takes it from the caller.
 */
package life.league.healthjourney.history.presentation.state.model

import life.league.healthjourney.history.domain.model.HistoryItemBadge
import life.league.healthjourney.history.domain.model.HistoryItemContent
import life.league.healthjourney.history.domain.model.HistoryItemStatus

sealed class HistoryScreenItem(val type: Type)
{
    enum class Type
    {
        MONTH_HEADER,
        DAY_HEADER,
        HISTORY_ITEM
    }

    /**
     * itemType is passed straight to the parent, so the caller picks MONTH_HEADER or DAY_HEADER.
     * Nothing here restricts the value.
     */
    data class HeaderItem(
        val title: String,
        val itemType: Type
    ) : HistoryScreenItem(itemType)

    /**
     * Only id, title and status are required. All other fields default to null, so code reading
     * them has to handle their absence.
     */
    data class HistoryItem(
        val id: String,
        val title: String,
        val status: HistoryItemStatus,
        val body: String? = null,
        val eyebrow: String? = null,
        val imageUrl: String? = null,
        val imageAltText: String? = null,
        val deeplinkUrl: String? = null,
        val badge: HistoryItemBadge? = null,
        val footer: HistoryItemContent? = null
    ) : HistoryScreenItem(Type.HISTORY_ITEM)
}
