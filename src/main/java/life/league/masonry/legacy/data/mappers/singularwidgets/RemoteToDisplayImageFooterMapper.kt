/*
 * Converts an image footer model into an ImageFooter display widget that holds one image with its
 * height and alignment.
 */
package life.league.masonry.legacy.data.mappers.singularwidgets

import life.league.masonry.contract.data.MasonryImageFooterData
import life.league.masonry.legacy.data.mappers.MasonryWidgetMapper
import life.league.masonry.legacy.data.models.DisplayMasonryWidget
import life.league.masonry.legacy.data.models.widgets.MasonryImageFooterModel

internal class RemoteToDisplayImageFooterMapper :
    MasonryWidgetMapper<MasonryImageFooterModel, DisplayMasonryWidget.ImageFooter> {
    override fun map(remoteModel: MasonryImageFooterModel): DisplayMasonryWidget.ImageFooter {
        // altText is renamed to contentDescription. Image height and alignment come from
        // traits.mobileTraits, not from attributes, and are passed on unchecked.
        return DisplayMasonryWidget.ImageFooter(
            data =
                MasonryImageFooterData(
                    imageUrl = remoteModel.attributes.imageUrl,
                    contentDescription = remoteModel.attributes.altText,
                    imageHeight = remoteModel.traits.mobileTraits.imageHeight,
                    imageAlign = remoteModel.traits.mobileTraits.imageAlign,
                ),
        )
    }
}
