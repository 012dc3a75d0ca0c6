package life.league.masonry.legacy.data.mappers.singularwidgets

import life.league.masonry.contract.data.NotificationCardData
import life.league.masonry.legacy.data.mappers.MasonryWidgetMapper
import life.league.masonry.legacy.data.models.DisplayMasonryWidget
import life.league.masonry.legacy.data.models.widgets.MasonryNotificationCardModel

/**
 * Turns a top-level notification card model into its display widget.
 */
internal class RemoteToDisplayNotificationCardMapper :
    MasonryWidgetMapper<MasonryNotificationCardModel, DisplayMasonryWidget.NotificationCardWidget> {
    override fun map(remoteModel: MasonryNotificationCardModel): DisplayMasonryWidget.NotificationCardWidget {
        // The field names differ between the two models: highlightedText becomes
        // highlightedHeading, heading becomes title, subHeading becomes description, and info
        // becomes disclaimer.
        return DisplayMasonryWidget.NotificationCardWidget(
            data =
                NotificationCardData(
                    highlightedHeading = remoteModel.attributes.highlightedText,
                    title = remoteModel.attributes.heading,
                    description = remoteModel.attributes.subHeading,
                    disclaimer = remoteModel.attributes.info,
                    cardDeeplinkUrl = remoteModel.attributes.deeplinkUrl,
                    productIdentifier = remoteModel.productIdentifier,
                ),
        )
    }
}
