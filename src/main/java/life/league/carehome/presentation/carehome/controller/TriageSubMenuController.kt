/*
 * Renders one QuickActionDetailUIModel, given at construction, as a header followed by one divided
 * action row per item. Clicking a row logs the item title, then either opens the item's target URL
 * or converts its nested detail into a new QuickActionDetailUIModel and hands it to the listener
 * to show as a deeper sub-menu.
 */
package life.league.carehome.presentation.carehome.controller

import com.airbnb.epoxy.EpoxyController
import life.league.care_home.R
import life.league.carehome.analytics.selectQuickActionQuestionFromDetails
import life.league.carehome.presentation.model.DetailItemUIModel
import life.league.carehome.presentation.model.QuickActionDetailUIModel
import life.league.core.analytics.AnalyticsTracker
import life.league.genesis.commons.widget.header.HeaderModel_
import life.league.genesis.commons.widget.model.SpacingAttrRes
import life.league.genesis.commons.widget.row.ActionRowModel_

class TriageSubMenuController(
    private val listener: Listener,
    private val subMenu: QuickActionDetailUIModel,
    private val analyticsTracker: AnalyticsTracker
) : EpoxyController() {

    interface Listener {
        fun navigateToSubMenu(quickActionDetail: QuickActionDetailUIModel)
        fun navigateToDeeplink(url: String)
    }

    override fun buildModels() {
        HeaderModel_()
            .id("how_can_we_help")
            .headerText(subMenu.title)
            .headerStyle(2)
            .marginRes(SpacingAttrRes(0, R.attr.spacing_one_and_half))
            .addTo(this)

        // Row ids use the item's position, e.g. "menuitem_2" for the third item.
        subMenu.items.forEachIndexed { index: Int, item: DetailItemUIModel ->
            ActionRowModel_()
                .id("menuitem_$index")
                .titleText(item.title)
                .showDivider(true)
                .titleStyleAttr(R.attr.typography_subtitle_two)
                .onClick {
                    analyticsTracker.selectQuickActionQuestionFromDetails(item.title)
                    // Only rows without a detailItem open their target URL. The other rows open
                    // their detail sub-menu.
                    val detailItem = item.detailItem
                    if (detailItem == null) {
                        listener.navigateToDeeplink(item.targetUrl)
                    } else {
                        listener.navigateToSubMenu(
                            with(detailItem) {
                                // Fields are passed by position, so this argument order must match
                                // the QuickActionDetailUIModel constructor.
                                QuickActionDetailUIModel(
                                    id, title, disclaimer, disclaimerIconId, footerText,
                                    footerDescriptionText, footerActionText, footerUrl,
                                    items.map {
                                        // Each nested item is copied field by field, but its last
                                        // constructor argument is passed as null rather than taken
                                        // from the source item.
                                        DetailItemUIModel(
                                            it.id, it.title, it.description, it.iconUrl, it.iconId,
                                            it.iconContentId, it.actionIconId, it.targetUrl,
                                            it.shouldTerminate, null
                                        )
                                    }
                                )
                            }
                        )
                    }
                }
                .addTo(this)
        }
    }

}
