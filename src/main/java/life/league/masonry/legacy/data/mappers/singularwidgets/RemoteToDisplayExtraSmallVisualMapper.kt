/*
 * Converts an extra-small visual model into an ExtraSmallVisualWidget. It uses MasonryWidgetMapper
 * rather than the container mapper interface.
 */
package life.league.masonry.legacy.data.mappers.singularwidgets

import life.league.masonry.contract.data.MasonryExtraSmallVisualWidgetData
import life.league.masonry.legacy.data.mappers.MasonryWidgetMapper
import life.league.masonry.legacy.data.models.DisplayMasonryWidget
import life.league.masonry.legacy.data.models.widgets.MasonryExtraSmallVisualModel

internal class RemoteToDisplayExtraSmallVisualMapper :
    MasonryWidgetMapper<MasonryExtraSmallVisualModel, DisplayMasonryWidget.ExtraSmallVisualWidget> {
    override fun map(remoteModel: MasonryExtraSmallVisualModel): DisplayMasonryWidget.ExtraSmallVisualWidget {
        // productIdentifier is read from the model itself, not from attributes. backgroundColour
        // is read from traits.mobile and is renamed to backgroundColorHex. No value is checked.
        return DisplayMasonryWidget.ExtraSmallVisualWidget(
            data = MasonryExtraSmallVisualWidgetData(
                title = remoteModel.attributes.title,
                description = remoteModel.attributes.description,
                productIdentifier = remoteModel.productIdentifier,
                imageUrl = remoteModel.attributes.imageUrl,
                deeplinkUrl = remoteModel.attributes.deeplinkUrl,
                backgroundColorHex = remoteModel.traits.mobile.backgroundColour,
            )
        )
    }
}
