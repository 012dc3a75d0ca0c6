/*
 * Converts a progress bar model into a ProgressBarWidget, copying its labels, progress value,
 * image, footer and link into MasonryProgressBarData.
 */
package life.league.masonry.legacy.data.mappers.singularwidgets

import life.league.masonry.contract.data.MasonryProgressBarData
import life.league.masonry.legacy.data.mappers.MasonryWidgetMapper
import life.league.masonry.legacy.data.models.DisplayMasonryWidget
import life.league.masonry.legacy.data.models.widgets.MasonryProgressBarModel

internal class RemoteToDisplayProgressBarMapper :
    MasonryWidgetMapper<MasonryProgressBarModel, DisplayMasonryWidget.ProgressBarWidget> {
    override fun map(remoteModel: MasonryProgressBarModel): DisplayMasonryWidget.ProgressBarWidget {
        // suffixText is renamed to suffixLabel, and emphasizeCurrentValue is the only value read
        // from traits.mobileTraits. productIdentifier comes from the model itself, and progress is
        // passed on without any clamping or range check.
        return DisplayMasonryWidget.ProgressBarWidget(
            data =
                MasonryProgressBarData(
                    productIdentifier = remoteModel.productIdentifier,
                    eyebrow = remoteModel.attributes.eyebrow,
                    heading = remoteModel.attributes.heading,
                    progress = remoteModel.attributes.progress,
                    currentLabel = remoteModel.attributes.currentLabel,
                    suffixLabel = remoteModel.attributes.suffixText,
                    imageUrl = remoteModel.attributes.imageUrl,
                    imageContentDescription = remoteModel.attributes.imageContentDescription,
                    footerText = remoteModel.attributes.footerText,
                    deeplinkUrl = remoteModel.attributes.deeplinkUrl,
                    emphasizeCurrentValue = remoteModel.traits.mobileTraits.emphasizeCurrentValue,
                ),
        )
    }
}
