/*
 * Converts a remote two-up card model into a display widget. Its data holds the product identifier
 * and one mini card per remote item.
 */
package life.league.masonry.legacy.data.mappers.singularwidgets

import life.league.masonry.contract.data.MasonryMiniCardData
import life.league.masonry.contract.data.MasonryTwoUpCardData
import life.league.masonry.legacy.data.mappers.MasonryWidgetMapper
import life.league.masonry.legacy.data.models.DisplayMasonryWidget
import life.league.masonry.legacy.data.models.widgets.MasonryTwoUpCardModel

class RemoteToDisplayTwoUpCardMapper : MasonryWidgetMapper<MasonryTwoUpCardModel, DisplayMasonryWidget.TwoUpCardWidget> {
    override fun map(remoteModel: MasonryTwoUpCardModel): DisplayMasonryWidget.TwoUpCardWidget {
        // MasonryTwoUpCardData is built positionally: the first argument is the product identifier
        // and the second is the mapped items. Items keep their remote order and count, so an empty
        // items list gives an empty card list. Each item's deeplinkUrl becomes
        // itemClickDeeplinkUrl. No badges or actions are mapped for this widget.
        return DisplayMasonryWidget.TwoUpCardWidget(
            data = MasonryTwoUpCardData(
                remoteModel.productIdentifier,
                remoteModel.attributes.items.map { item ->
                    MasonryMiniCardData(
                        title = item.title,
                        description = item.description,
                        imageUrl = item.imageUrl,
                        imageContentDescription = item.imageContentDescription,
                        itemClickDeeplinkUrl = item.deeplinkUrl
                    )
                }
            )
        )
    }
}
