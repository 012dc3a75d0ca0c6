/*
 * Converts a progress ring model into a ProgressRingWidget, copying its labels, progress value,
 * image, footer and link into MasonryProgressRingData.
 */
package life.league.masonry.legacy.data.mappers.singularwidgets

import life.league.masonry.contract.data.MasonryProgressRingData
import life.league.masonry.legacy.data.mappers.MasonryWidgetMapper
import life.league.masonry.legacy.data.models.DisplayMasonryWidget
import life.league.masonry.legacy.data.models.widgets.MasonryProgressRingModel

internal class RemoteToDisplayProgressRingMapper :
    MasonryWidgetMapper<MasonryProgressRingModel, DisplayMasonryWidget.ProgressRingWidget> {
    override fun map(remoteModel: MasonryProgressRingModel): DisplayMasonryWidget.ProgressRingWidget {
        // The field mapping matches RemoteToDisplayProgressBarMapper, and only the data and widget
        // types differ. suffixText becomes suffixLabel, emphasizeCurrentValue comes from
        // traits.mobileTraits, and progress is not range-checked here.
        return DisplayMasonryWidget.ProgressRingWidget(
            data =
                MasonryProgressRingData(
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
