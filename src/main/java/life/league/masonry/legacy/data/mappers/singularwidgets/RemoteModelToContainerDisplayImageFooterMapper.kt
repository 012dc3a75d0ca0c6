/*
 * Builds an ImageFooter display widget for a container item from the item's image URL and alt text
 * plus its mobile image traits.
 */
package life.league.masonry.legacy.data.mappers.singularwidgets

import life.league.masonry.contract.data.MasonryImageFooterData
import life.league.masonry.legacy.data.mappers.MasonryContainerRemoteModelMapper
import life.league.masonry.legacy.data.models.DisplayMasonryWidget
import life.league.masonry.legacy.data.models.widgets.MasonryContainerItemModel.MasonryContainerImageFooterModel

/**
 * Maps the container variant of the image footer model, not the top-level one.
 */
class RemoteModelToContainerDisplayImageFooterMapper :
    MasonryContainerRemoteModelMapper<MasonryContainerImageFooterModel, DisplayMasonryWidget.ImageFooter> {
    /**
     * The attribute altText is renamed to contentDescription; nothing is defaulted or checked.
     */
    override fun map(remoteModel: MasonryContainerImageFooterModel): DisplayMasonryWidget.ImageFooter {
        // The image height and alignment come from the mobile traits.
        return DisplayMasonryWidget.ImageFooter(
            MasonryImageFooterData(
                imageUrl = remoteModel.attributes.imageUrl,
                contentDescription = remoteModel.attributes.altText,
                imageHeight = remoteModel.remoteTraits.mobileTraits.imageHeight,
                imageAlign = remoteModel.remoteTraits.mobileTraits.imageAlign
            )
        )
    }
}
