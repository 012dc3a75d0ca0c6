/*
 * Converts a container two-up card item into a TwoUpCardWidget. Each remote item becomes a
 * MasonryMiniCardData, and the resulting list is wrapped in MasonryTwoUpCardData.
 */
package life.league.masonry.legacy.data.mappers.singularwidgets

import life.league.masonry.contract.data.MasonryMiniCardData
import life.league.masonry.contract.data.MasonryTwoUpCardData
import life.league.masonry.legacy.data.mappers.MasonryContainerRemoteModelMapper
import life.league.masonry.legacy.data.models.DisplayMasonryWidget
import life.league.masonry.legacy.data.models.widgets.MasonryContainerItemModel

internal class RemoteModelToContainerDisplayTwoUpCardMapper :
    MasonryContainerRemoteModelMapper<MasonryContainerItemModel.MasonryContainerTwoUpCardModel, DisplayMasonryWidget.TwoUpCardWidget> {
    override fun map(remoteModel: MasonryContainerItemModel.MasonryContainerTwoUpCardModel): DisplayMasonryWidget.TwoUpCardWidget {
        // Item order and count are kept, so an empty list gives a card with no entries, and
        // nothing here limits the list to two. deeplinkUrl is renamed to itemClickDeeplinkUrl.
        val dataItems = remoteModel.attributes.items.map { item ->
            MasonryMiniCardData(
                title = item.title,
                description = item.description,
                imageUrl = item.imageUrl,
                imageContentDescription = item.imageContentDescription,
                itemClickDeeplinkUrl = item.deeplinkUrl,
            )
        }
        return DisplayMasonryWidget.TwoUpCardWidget(
            data = MasonryTwoUpCardData(cardData = dataItems)
        )
    }
}
