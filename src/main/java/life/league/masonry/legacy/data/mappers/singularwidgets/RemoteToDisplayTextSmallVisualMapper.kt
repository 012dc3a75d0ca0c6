/*
 * Maps a remote small visual model to a display small visual widget. Text, image, deeplink and
 * product identifier come from attributes and productIdentifier. Badges and actions are delegated
 * to their own mappers. Icon alignment and every colour come from the mobile traits.
 */
package life.league.masonry.legacy.data.mappers.singularwidgets

import life.league.masonry.contract.data.MasonryTextSmallVisualWidgetData
import life.league.masonry.legacy.data.mappers.MasonryWidgetMapper
import life.league.masonry.legacy.data.mappers.RemoteWidgetBadgesMapper
import life.league.masonry.legacy.data.mappers.RemoteWidgetsActionMapper
import life.league.masonry.legacy.data.models.DisplayMasonryWidget
import life.league.masonry.legacy.data.models.widgets.MasonryTextSmallVisualModel

/**
 * There are no fields, so a single instance can be shared across calls.
 */
class RemoteToDisplayTextSmallVisualMapper : MasonryWidgetMapper<MasonryTextSmallVisualModel, DisplayMasonryWidget.TextSmallVisualWidget> {
    /**
     * Everything the large visual mapper copies is copied here too, plus overline, iconAlignment
     * and the title, body and background colours. All styling comes from traits.mobileTraits.
     * Badges and actions use new mapper instances on each call.
     */
    override fun map(remoteModel: MasonryTextSmallVisualModel): DisplayMasonryWidget.TextSmallVisualWidget {
        // Every value is passed through without parsing, checks or defaults. Colour codes and
        // iconAlignment therefore reach the display data in whatever form the remote traits hold
        // them, and a null in the model stays null wherever the data type allows it.
        return DisplayMasonryWidget.TextSmallVisualWidget(
            data = MasonryTextSmallVisualWidgetData(
                title = remoteModel.attributes.title,
                overline = remoteModel.attributes.overline,
                description = remoteModel.attributes.description,
                imageUrl = remoteModel.attributes.imageUrl,
                imageContentDescription = remoteModel.attributes.imageContentDescription,
                deeplinkUrl = remoteModel.attributes.deeplinkUrl,
                productIdentifier = remoteModel.productIdentifier,
                badgesBackgroundColourHexCode = remoteModel.traits.mobileTraits.badgeBackgroundColor,
                iconAlignment = remoteModel.traits.mobileTraits.iconAlignment,
                badges = RemoteWidgetBadgesMapper().map(remoteModel.attributes.badges),
                links = RemoteWidgetsActionMapper().map(remoteModel.actions),
                titleTextColor = remoteModel.traits.mobileTraits.titleTextColor,
                bodyTextColor = remoteModel.traits.mobileTraits.bodyTextColor,
                backgroundColor = remoteModel.traits.mobileTraits.backgroundColor
            )
        )
    }
}
