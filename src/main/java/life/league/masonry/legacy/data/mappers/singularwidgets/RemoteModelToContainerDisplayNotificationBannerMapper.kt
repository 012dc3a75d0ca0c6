/*
 * Builds a NotificationBannerWidget for a container item from its title, description, image URL
 * and deeplink, copied unchanged.
 */
package life.league.masonry.legacy.data.mappers.singularwidgets

import life.league.masonry.contract.data.NotificationBannerData
import life.league.masonry.legacy.data.mappers.MasonryContainerRemoteModelMapper
import life.league.masonry.legacy.data.models.DisplayMasonryWidget
import life.league.masonry.legacy.data.models.widgets.MasonryContainerItemModel.MasonryContainerNotificationBannerVisualModel

/**
 * Maps the container variant of the notification banner model, not the top-level one.
 */
class RemoteModelToContainerDisplayNotificationBannerMapper :
    MasonryContainerRemoteModelMapper<MasonryContainerNotificationBannerVisualModel, DisplayMasonryWidget.NotificationBannerWidget> {
    /**
     * No traits are read, so unlike the extra small visual, no background colour reaches the
     * display data.
     */
    override fun map(remoteModel: MasonryContainerNotificationBannerVisualModel): DisplayMasonryWidget.NotificationBannerWidget {
        // All four fields keep their names and values; null or empty strings pass through as they
        // are.
        return DisplayMasonryWidget.NotificationBannerWidget(
            NotificationBannerData(
                title = remoteModel.attributes.title,
                description = remoteModel.attributes.description,
                imageUrl = remoteModel.attributes.imageUrl,
                deeplinkUrl = remoteModel.attributes.deeplinkUrl
            )
        )
    }
}
