/*
 * Converts a metric card model into a MetricCardWidget. Text, image and link fields are copied,
 * while measurements, the risk label and the thermobar are converted into their display types.
 */
package life.league.masonry.legacy.data.mappers.singularwidgets

import life.league.masonry.contract.data.MasonryMeasurementData
import life.league.masonry.contract.data.MasonryMetricCardData
import life.league.masonry.legacy.data.mappers.MasonryWidgetMapper
import life.league.masonry.legacy.data.models.DisplayMasonryWidget
import life.league.masonry.legacy.data.models.widgets.MasonryMetricCardModel

internal class RemoteToDisplayMetricCardMapper :
    MasonryWidgetMapper<MasonryMetricCardModel, DisplayMasonryWidget.MetricCardWidget> {
    override fun map(remoteModel: MasonryMetricCardModel): DisplayMasonryWidget.MetricCardWidget {
        // measurements, riskLabel and thermoBar use safe calls, so a null input stays null. A
        // non-null measurement list is converted item by item in order, and an empty list stays
        // empty. For example, two measurements give two MasonryMeasurementData with the same value
        // and unit. thermoBar is renamed to thermobar, productIdentifier comes from the model
        // itself and backgroundColour comes from traits.mobile.
        return DisplayMasonryWidget.MetricCardWidget(
            data =
                MasonryMetricCardData(
                    heading = remoteModel.attributes.heading,
                    measurements = remoteModel.attributes.measurements?.map { model ->
                        MasonryMeasurementData(
                            value = model.value,
                            unit = model.unit,
                        )
                    },
                    body = remoteModel.attributes.body,
                    timestamp = remoteModel.attributes.timestamp,
                    imageUrl = remoteModel.attributes.imageUrl,
                    imageContentDescription = remoteModel.attributes.imageContentDescription,
                    deeplinkUrl = remoteModel.attributes.deeplinkUrl,
                    productIdentifier = remoteModel.productIdentifier,
                    backgroundColorHex = remoteModel.traits.mobile.backgroundColour,
                    riskLabel = remoteModel.attributes.riskLabel?.toRiskLabelData(),
                    thermobar = remoteModel.attributes.thermoBar?.toThermobarData(),
                ),
        )
    }
}
