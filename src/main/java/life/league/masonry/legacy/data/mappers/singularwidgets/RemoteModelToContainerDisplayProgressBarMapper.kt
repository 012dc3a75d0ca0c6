/*
 * Builds a ProgressBarWidget for a container item, copying progress, labels, image, footer and
 * deeplink from attributes and one emphasis flag from the mobile traits.
 */
package life.league.masonry.legacy.data.mappers.singularwidgets

import life.league.masonry.contract.data.MasonryProgressBarData
import life.league.masonry.legacy.data.mappers.MasonryContainerRemoteModelMapper
import life.league.masonry.legacy.data.models.DisplayMasonryWidget
import life.league.masonry.legacy.data.models.widgets.MasonryContainerItemModel.MasonryContainerProgressBarModel

/**
 * Maps the container variant of the progress bar model, not the top-level one.
 */
class RemoteModelToContainerDisplayProgressBarMapper :
    MasonryContainerRemoteModelMapper<MasonryContainerProgressBarModel, DisplayMasonryWidget.ProgressBarWidget> {
    /**
     * The attribute suffixText becomes suffixLabel. Progress is passed on with no clamping or
     * scaling, so whatever range the remote value uses is the range the display data gets. Because
     * every argument is named, fields can be reordered without changing the result.
     */
    override fun map(remoteModel: MasonryContainerProgressBarModel): DisplayMasonryWidget.ProgressBarWidget {
        // The only trait used is emphasizeCurrentValue, which is copied as is.
        // Everything else is copied from attributes.
        return DisplayMasonryWidget.ProgressBarWidget(
            MasonryProgressBarData(
                eyebrow = remoteModel.attributes.eyebrow,
                heading = remoteModel.attributes.heading,
                progress = remoteModel.attributes.progress,
                currentLabel = remoteModel.attributes.currentLabel,
                suffixLabel = remoteModel.attributes.suffixText,
                imageUrl = remoteModel.attributes.imageUrl,
                imageContentDescription = remoteModel.attributes.imageContentDescription,
                footerText = remoteModel.attributes.footerText,
                deeplinkUrl = remoteModel.attributes.deeplinkUrl,
                emphasizeCurrentValue = remoteModel.remoteTraits.mobileTraits.emphasizeCurrentValue
            )
        )
    }
}
