/*
 * Builds a display large visual widget from a remote model. It copies the title, description,
 * eyebrow, image, deeplink and product identifier directly. Badges and actions are handed to their
 * own mappers, which produce the badges and links lists.
 */
package life.league.masonry.legacy.data.mappers.singularwidgets

import life.league.masonry.contract.data.MasonryTextLargeVisualWidgetData
import life.league.masonry.legacy.data.mappers.MasonryWidgetMapper
import life.league.masonry.legacy.data.mappers.RemoteWidgetBadgesMapper
import life.league.masonry.legacy.data.mappers.RemoteWidgetsActionMapper
import life.league.masonry.legacy.data.models.DisplayMasonryWidget
import life.league.masonry.legacy.data.models.widgets.MasonryTextLargeVisualModel

/**
 * The class keeps no state, so the same instance can be reused for every model.
 */
class RemoteToDisplayTextLargeVisualMapper : MasonryWidgetMapper<MasonryTextLargeVisualModel, DisplayMasonryWidget.TextLargeVisualWidget> {
    /**
     * Badges and actions each go through a new mapper instance on every call. The badge colour is
     * read from traits.mobileTraits, not from attributes.
     */
    override fun map(remoteModel: MasonryTextLargeVisualModel): DisplayMasonryWidget.TextLargeVisualWidget {
        // Unlike the small visual mapper, no title, body or background colours and no icon
        // alignment are copied. The badge background colour is the only styling value passed on,
        // and nothing is converted or given a default.
        return DisplayMasonryWidget.TextLargeVisualWidget(
            data = MasonryTextLargeVisualWidgetData(
                title = remoteModel.attributes.title,
                description = remoteModel.attributes.description,
                eyebrow = remoteModel.attributes.eyebrow,
                imageUrl = remoteModel.attributes.imageUrl,
                imageContentDescription = remoteModel.attributes.imageContentDescription,
                deeplinkUrl = remoteModel.attributes.deeplinkUrl,
                productIdentifier = remoteModel.productIdentifier,
                badgesBackgroundColourHexCode = remoteModel.traits.mobileTraits.badgeBackgroundColor,
                badges = RemoteWidgetBadgesMapper().map(remoteModel.attributes.badges),
                links = RemoteWidgetsActionMapper().map(remoteModel.actions)
            )
        )
    }
}
