/*
 * Converts a notification banner model into a NotificationBannerWidget. Title, description, image,
 * deeplink and product identifier are copied, and the model's actions are turned into links.
 */
package life.league.masonry.legacy.data.mappers.singularwidgets

import life.league.masonry.contract.data.NotificationBannerData
import life.league.masonry.legacy.data.mappers.MasonryWidgetMapper
import life.league.masonry.legacy.data.mappers.RemoteWidgetsActionMapper
import life.league.masonry.legacy.data.models.DisplayMasonryWidget
import life.league.masonry.legacy.data.models.widgets.MasonryNotificationBannerModel

internal class RemoteToDisplayNotificationBannerMapper :
    MasonryWidgetMapper<MasonryNotificationBannerModel, DisplayMasonryWidget.NotificationBannerWidget> {
    override fun map(remoteModel: MasonryNotificationBannerModel): DisplayMasonryWidget.NotificationBannerWidget {
        // actions are read from the model itself, not from attributes. They are converted by a
        // RemoteWidgetsActionMapper created on each call, and its result becomes the links field.
        return DisplayMasonryWidget.NotificationBannerWidget(
            data =
                NotificationBannerData(
                    title = remoteModel.attributes.title,
                    description = remoteModel.attributes.description,
                    imageUrl = remoteModel.attributes.imageUrl,
                    deeplinkUrl = remoteModel.attributes.deeplinkUrl,
                    productIdentifier = remoteModel.productIdentifier,
                    links =
                        RemoteWidgetsActionMapper().map(
                            remoteModel.actions,
                        ),
                ),
        )
    }
}
