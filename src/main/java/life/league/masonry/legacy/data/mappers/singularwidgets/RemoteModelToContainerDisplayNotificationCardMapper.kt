/*
 * Builds a NotificationCardWidget for a container item from its highlighted text, heading,
 * subheading, info and deeplink.
 */
package life.league.masonry.legacy.data.mappers.singularwidgets

import life.league.masonry.contract.data.NotificationCardData
import life.league.masonry.legacy.data.mappers.MasonryContainerRemoteModelMapper
import life.league.masonry.legacy.data.models.DisplayMasonryWidget
import life.league.masonry.legacy.data.models.widgets.MasonryContainerItemModel.MasonryContainerNotificationCardVisualModel

/**
 * Maps the container variant of the notification card model, not the top-level one.
 */
class RemoteModelToContainerDisplayNotificationCardMapper :
    MasonryContainerRemoteModelMapper<MasonryContainerNotificationCardVisualModel, DisplayMasonryWidget.NotificationCardWidget> {
    /**
     * Only attributes are read; no traits, image or colour reach the display data.
     */
    override fun map(remoteModel: MasonryContainerNotificationCardVisualModel): DisplayMasonryWidget.NotificationCardWidget {
        // The attribute subHeading is renamed to subheading, while every other value keeps its
        // name and is copied unchanged.
        return DisplayMasonryWidget.NotificationCardWidget(
            NotificationCardData(
                highlightedText = remoteModel.attributes.highlightedText,
                heading = remoteModel.attributes.heading,
                subheading = remoteModel.attributes.subHeading,
                info = remoteModel.attributes.info,
                deeplinkUrl = remoteModel.attributes.deeplinkUrl
            )
        )
    }
}
