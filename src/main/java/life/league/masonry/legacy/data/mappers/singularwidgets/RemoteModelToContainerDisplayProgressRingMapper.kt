/*
 * Builds a ProgressRingWidget for a container item, taking the same fields as the progress bar
 * mapper: progress, labels, footer, image and deeplink from attributes, and the emphasis flag from
 * the mobile traits.
 */
package life.league.masonry.legacy.data.mappers.singularwidgets

import life.league.masonry.contract.data.MasonryProgressRingData
import life.league.masonry.legacy.data.mappers.MasonryContainerRemoteModelMapper
import life.league.masonry.legacy.data.models.DisplayMasonryWidget
import life.league.masonry.legacy.data.models.widgets.MasonryContainerItemModel.MasonryContainerProgressRingModel

/**
 * Maps the container variant of the progress ring model, not the top-level one.
 */
class RemoteModelToContainerDisplayProgressRingMapper :
    MasonryContainerRemoteModelMapper<MasonryContainerProgressRingModel, DisplayMasonryWidget.ProgressRingWidget> {
    /**
     * The attribute suffixText becomes suffixLabel. Progress is copied without clamping or
     * scaling. Keeping this mapper and the progress bar mapper in step matters because they read
     * the same set of fields.
     */
    override fun map(remoteModel: MasonryContainerProgressRingModel): DisplayMasonryWidget.ProgressRingWidget {
        // The only trait used is emphasizeCurrentValue, which is copied as is.
        // Everything else is copied from attributes.
        return DisplayMasonryWidget.ProgressRingWidget(
            MasonryProgressRingData(
                eyebrow = remoteModel.attributes.eyebrow,
                heading = remoteModel.attributes.heading,
                progress = remoteModel.attributes.progress,
                currentLabel = remoteModel.attributes.currentLabel,
                suffixLabel = remoteModel.attributes.suffixText,
                footerText = remoteModel.attributes.footerText,
                imageUrl = remoteModel.attributes.imageUrl,
                imageContentDescription = remoteModel.attributes.imageContentDescription,
                deeplinkUrl = remoteModel.attributes.deeplinkUrl,
                emphasizeCurrentValue = remoteModel.remoteTraits.mobileTraits.emphasizeCurrentValue
            )
        )
    }
}
