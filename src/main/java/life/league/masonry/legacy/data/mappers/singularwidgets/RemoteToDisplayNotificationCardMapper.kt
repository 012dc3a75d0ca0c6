/*
 * Converts a notification card model into a NotificationCardWidget by copying its highlighted
 * text, headings, info and deeplink into NotificationCardData.
 */
package life.league.masonry.legacy.data.mappers.singularwidgets

import life.league.masonry.contract.data.NotificationCardData
import life.league.masonry.legacy.data.mappers.MasonryWidgetMapper
import life.league.masonry.legacy.data.models.DisplayMasonryWidget
import life.league.masonry.legacy.data.models.widgets.MasonryNotificationCardModel

internal class RemoteToDisplayNotificationCardMapper :
    MasonryWidgetMapper<MasonryNotificationCardModel, DisplayMasonryWidget.NotificationCardWidget> {
    /**
     * productIdentifier is read from the model, not from attributes. No field is checked or given
     * a default, so whatever the remote model holds is passed on.
     */
    override fun map(remoteModel: MasonryNotificationCardModel): DisplayMasonryWidget.NotificationCardWidget {
        // The fields keep their names, except subHeading, which becomes subheading.
        return DisplayMasonryWidget.NotificationCardWidget(
            data =
                NotificationCardData(
                    highlightedText = remoteModel.attributes.highlightedText,
                    heading = remoteModel.attributes.heading,
                    subheading = remoteModel.attributes.subHeading,
                    info = remoteModel.attributes.info,
                    deeplinkUrl = remoteModel.attributes.deeplinkUrl,
                    productIdentifier = remoteModel.productIdentifier,
                ),
        )
    }
}
