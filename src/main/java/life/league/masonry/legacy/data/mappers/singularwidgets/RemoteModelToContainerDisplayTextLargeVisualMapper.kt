/*
 * Builds a TextLargeVisualWidget from a container large-visual item. Text, image and link fields
 * come from attributes and the badge background colour comes from remoteTraits.mobileTraits.
 * Badges are converted by a RemoteWidgetBadgesMapper created on each call.
 */
package life.league.masonry.legacy.data.mappers.singularwidgets

import life.league.masonry.contract.data.MasonryTextLargeVisualWidgetData
import life.league.masonry.legacy.data.mappers.MasonryContainerRemoteModelMapper
import life.league.masonry.legacy.data.mappers.RemoteWidgetBadgesMapper
import life.league.masonry.legacy.data.models.DisplayMasonryWidget
import life.league.masonry.legacy.data.models.widgets.MasonryContainerItemModel

internal class RemoteModelToContainerDisplayTextLargeVisualMapper :
    MasonryContainerRemoteModelMapper<MasonryContainerItemModel.MasonryContainerTextLargeVisualModel, DisplayMasonryWidget.TextLargeVisualWidget> {
    override fun map(remoteModel: MasonryContainerItemModel.MasonryContainerTextLargeVisualModel): DisplayMasonryWidget.TextLargeVisualWidget {
        // Badges and their background colour are read from different places: badges from
        // attributes, the colour from mobileTraits. badgeBackgroundColor is renamed to
        // badgesBackgroundColourHexCode.
        val data =
            MasonryTextLargeVisualWidgetData(
                title = remoteModel.attributes.title,
                description = remoteModel.attributes.description,
                eyebrow = remoteModel.attributes.eyebrow,
                imageUrl = remoteModel.attributes.imageUrl,
                imageContentDescription = remoteModel.attributes.imageContentDescription,
                deeplinkUrl = remoteModel.attributes.deeplinkUrl,
                badgesBackgroundColourHexCode = remoteModel.remoteTraits.mobileTraits.badgeBackgroundColor,
                badges = RemoteWidgetBadgesMapper().map(remoteModel = remoteModel.attributes.badges),
            )
        // The widget only wraps the data, and no field is checked or given a default here.
        return DisplayMasonryWidget.TextLargeVisualWidget(data = data)
    }
}
