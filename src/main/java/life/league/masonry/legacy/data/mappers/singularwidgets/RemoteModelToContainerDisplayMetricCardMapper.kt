/*
 * Builds a MetricCardWidget for a container item, converting each measurement to a value-and-unit
 * pair and copying the card's text, image, deeplink and background colour.
 */
package life.league.masonry.legacy.data.mappers.singularwidgets

import life.league.masonry.contract.data.MasonryMeasurementData
import life.league.masonry.contract.data.MasonryMetricCardData
import life.league.masonry.legacy.data.mappers.MasonryContainerRemoteModelMapper
import life.league.masonry.legacy.data.models.DisplayMasonryWidget
import life.league.masonry.legacy.data.models.widgets.MasonryContainerItemModel.MasonryContainerMetricCardModel

/**
 * Maps the container variant of the metric card model, not the top-level one.
 */
class RemoteModelToContainerDisplayMetricCardMapper :
    MasonryContainerRemoteModelMapper<MasonryContainerMetricCardModel, DisplayMasonryWidget.MetricCardWidget> {
    /**
     * Unlike most container models here, this one reads its colour from traits.mobile rather than
     * remoteTraits, so changes must follow this model's own property names.
     */
    override fun map(remoteModel: MasonryContainerMetricCardModel): DisplayMasonryWidget.MetricCardWidget {

        // A null measurements list stays null because of the safe call, while an empty list stays
        // empty; a list of two entries gives two MasonryMeasurementData in the same order.
        return DisplayMasonryWidget.MetricCardWidget(
            MasonryMetricCardData(
                heading = remoteModel.attributes.heading,
                measurements = remoteModel.attributes.measurements?.map {
                    // Each measurement keeps only its value and unit.
                    MasonryMeasurementData(
                        value = it.value,
                        unit = it.unit
                    )
                },
                body = remoteModel.attributes.body,
                timestamp = remoteModel.attributes.timestamp,
                imageUrl = remoteModel.attributes.imageUrl,
                imageContentDescription = remoteModel.attributes.imageContentDescription,
                deeplinkUrl = remoteModel.attributes.deeplinkUrl,
                backgroundColorHex = remoteModel.traits.mobile.backgroundColour
            )
        )
    }
}
