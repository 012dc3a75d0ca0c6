/*
 * Builds a TextSmallVisualWidget from a container small-visual item. Text, image and link fields
 * come from attributes, while the badge background, icon alignment and the three colours come from
 * remoteTraits.mobileTraits. Badges pass through a RemoteWidgetBadgesMapper created on each call.
 */
package life.league.masonry.legacy.data.mappers.singularwidgets

import life.league.masonry.contract.data.MasonryTextSmallVisualWidgetData
import life.league.masonry.legacy.data.mappers.MasonryContainerRemoteModelMapper
import life.league.masonry.legacy.data.mappers.RemoteWidgetBadgesMapper
import life.league.masonry.legacy.data.models.DisplayMasonryWidget
import life.league.masonry.legacy.data.models.widgets.MasonryContainerItemModel

internal class RemoteModelToContainerDisplayTextSmallVisualMapper :
    MasonryContainerRemoteModelMapper<MasonryContainerItemModel.MasonryContainerTextSmallVisualModel, DisplayMasonryWidget.TextSmallVisualWidget> {
    override fun map(remoteModel: MasonryContainerItemModel.MasonryContainerTextSmallVisualModel): DisplayMasonryWidget.TextSmallVisualWidget {
        // Unlike the large-visual mapper, this one carries overline, iconAlignment and the title,
        // body and background colours, and it has no eyebrow. badgeBackgroundColor is renamed to
        // badgesBackgroundColourHexCode.
        val data =
            MasonryTextSmallVisualWidgetData(
                title = remoteModel.attributes.title,
                overline = remoteModel.attributes.overline,
                description = remoteModel.attributes.description,
                imageUrl = remoteModel.attributes.imageUrl,
                imageContentDescription = remoteModel.attributes.imageContentDescription,
                deeplinkUrl = remoteModel.attributes.deeplinkUrl,
                badgesBackgroundColourHexCode = remoteModel.remoteTraits.mobileTraits.badgeBackgroundColor,
                iconAlignment = remoteModel.remoteTraits.mobileTraits.iconAlignment,
                badges = RemoteWidgetBadgesMapper().map(remoteModel = remoteModel.attributes.badges),
                titleTextColor = remoteModel.remoteTraits.mobileTraits.titleTextColor,
                bodyTextColor = remoteModel.remoteTraits.mobileTraits.bodyTextColor,
                backgroundColor = remoteModel.remoteTraits.mobileTraits.backgroundColor,
            )
        // Values are copied as given, and no defaults are applied for missing traits.
        return DisplayMasonryWidget.TextSmallVisualWidget(data = data)
    }
}
