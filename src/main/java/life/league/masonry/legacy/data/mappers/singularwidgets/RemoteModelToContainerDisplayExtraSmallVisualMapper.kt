/*
 * Builds an ExtraSmallVisualWidget for an item inside a container, taking its text, image and
 * deeplink from the item's attributes and its background colour from the mobile traits.
 */
package life.league.masonry.legacy.data.mappers.singularwidgets

import life.league.masonry.contract.data.MasonryExtraSmallVisualWidgetData
import life.league.masonry.legacy.data.mappers.MasonryContainerRemoteModelMapper
import life.league.masonry.legacy.data.models.DisplayMasonryWidget
import life.league.masonry.legacy.data.models.widgets.MasonryContainerItemModel.MasonryContainerExtraSmallVisualModel

/**
 * Implements the container-item mapper interface rather than the top-level widget one, so it maps
 * MasonryContainerExtraSmallVisualModel, not MasonryExtraSmallVisualModel.
 */
class RemoteModelToContainerDisplayExtraSmallVisualMapper :
    MasonryContainerRemoteModelMapper<MasonryContainerExtraSmallVisualModel, DisplayMasonryWidget.ExtraSmallVisualWidget> {
    override fun map(remoteModel: MasonryContainerExtraSmallVisualModel): DisplayMasonryWidget.ExtraSmallVisualWidget {
        // Every value is copied unchanged. The colour is read from remoteTraits.mobile, a
        // different path from the mobileTraits used by other container models, so each model's own
        // property names must be followed.
        return DisplayMasonryWidget.ExtraSmallVisualWidget(
            MasonryExtraSmallVisualWidgetData(
                title = remoteModel.attributes.title,
                description = remoteModel.attributes.description,
                imageUrl = remoteModel.attributes.imageUrl,
                deeplinkUrl = remoteModel.attributes.deeplinkUrl,
                backgroundColorHex = remoteModel.remoteTraits.mobile.backgroundColour
            )
        )
    }
}
