package life.league.carehome.data.mapper

import life.league.carehome.data.model.DetailResponse
import life.league.carehome.data.model.QuickActionsResponse
import life.league.carehome.domain.model.QuickActionDetailModel
import life.league.carehome.domain.model.QuickActionMenuItemModel

/**
 * The icon is taken as the icon URL; the icon ids are always empty and shouldTerminate is always
 * false. A null detail gives a null detailItem.
 */
fun QuickActionsResponse.toQuickActionMenuItem(): QuickActionMenuItemModel {
    return QuickActionMenuItemModel(
        id = id,
        title = title,
        description = description,
        iconUrl = icon,
        iconId = "",
        iconContentId = "",
        actionIconId = "",
        targetUrl = url,
        shouldTerminate = false,
        detailItem = detail?.toQuickActionDetailItem()
    )
}

fun List<QuickActionsResponse>.toQuickActionMenuItemList(): List<QuickActionMenuItemModel> = map {
    it.toQuickActionMenuItem()
}


/**
 * Only the footer fields come from the response. The id, title and disclaimer fields are always
 * empty strings.
 */
fun DetailResponse.toQuickActionDetailItem(): QuickActionDetailModel {
    return QuickActionDetailModel(
        id = "",
        title = "",
        disclaimer = "",
        disclaimerIconId = "",
        footerText = footer,
        footerDescriptionText = secondFooter,
        footerActionText = footerAction,
        footerUrl = footerUrl,
    )
}
