package life.league.carehome.data.mapper

import life.league.carehome.data.model.DetailResponse
import life.league.carehome.data.model.QuickActionsResponse
import life.league.carehome.domain.model.QuickActionDetailModel
import life.league.carehome.domain.model.QuickActionMenuItemModel

/**
 * subTitle and backColor are always empty and isSelected is always false. A null detail gives a
 * null quickActionDetailItem.
 */
fun QuickActionsResponse.toQuickActionMenuItem(): QuickActionMenuItemModel {
    return QuickActionMenuItemModel(
        id = id,
        title = title,
        description = description,
        icon = icon,
        type = type,
        quickActionDetailItem = detail?.toQuickActionDetailItem(),
        url = url,
        subTitle = "",
        backColor = "",
        isSelected = false
    )
}

fun List<QuickActionsResponse>.toQuickActionMenuItemList(): List<QuickActionMenuItemModel> = map {
    it.toQuickActionMenuItem()
}


/**
 * Only the footer fields come from the response. The choice, button and FAQ fields are always
 * empty strings.
 */
fun DetailResponse.toQuickActionDetailItem(): QuickActionDetailModel {
    return QuickActionDetailModel(
        choiceTitle = "",
        choiceDescription = "",
        buttonText = "",
        faqItems = "",
        quickActionFooter = footer,
        quickActionSecondFooter = secondFooter,
        footerAction = footerAction,
        footerUrl = footerUrl,
    )
}
