/*
 * Maps the quick-actions domain tree to its UI counterpart from the top down. The whole model
 * wraps its main page, the page maps each menu item, and each item maps its optional detail.
 */
package life.league.carehome.presentation.mapper

import life.league.carehome.domain.model.QuickActionDetailModel
import life.league.carehome.domain.model.QuickActionMainPageModel
import life.league.carehome.domain.model.QuickActionMenuItemModel
import life.league.carehome.domain.model.QuickActionsModel
import life.league.carehome.presentation.model.QuickActionDetailUIModel
import life.league.carehome.presentation.model.QuickActionMainPageUIModel
import life.league.carehome.presentation.model.QuickActionMenuItemUIModel
import life.league.carehome.presentation.model.QuickActionsUIModel

internal fun QuickActionsModel.toQuickActionsUIModel(): QuickActionsUIModel {
    return QuickActionsUIModel(this.quickActionMainPage.toQuickActionMainPageUIModel())
}

fun QuickActionMainPageModel.toQuickActionMainPageUIModel(): QuickActionMainPageUIModel {
    // The menu item order is kept, and an empty list gives an empty page.
    return QuickActionMainPageUIModel(
        this.menuItems.map { it.toQuickActionDetailUIModel() },
    )
}

/**
 * This returns a menu-item UI model. A null detailItem stays null; any other value goes through
 * the QuickActionDetailModel overload below.
 */
fun QuickActionMenuItemModel.toQuickActionDetailUIModel(): QuickActionMenuItemUIModel {
    return QuickActionMenuItemUIModel(
        this.id,
        this.title,
        this.description,
        iconUrl,
        iconId,
        iconContentId,
        this.actionIconId,
        this.targetUrl,
        this.shouldTerminate,
        this.detailItem?.toQuickActionDetailUIModel(),
    )
}

fun QuickActionDetailModel.toQuickActionDetailUIModel(): QuickActionDetailUIModel {
    // The last constructor argument is always an empty list, whatever the domain detail holds.
    return QuickActionDetailUIModel(
        id,
        title,
        disclaimer,
        this.disclaimerIconId,
        footerText,
        footerDescriptionText,
        footerActionText,
        footerUrl,
        emptyList(),
    )
}
