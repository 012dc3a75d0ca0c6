/*
 * Sample renderings of MetricDetailRowCard built from hard-coded MetricDetailRowUiModel values.
 * Each one pairs a risk label with a GenesisStatus and varies which optional fields are filled and
 * how many measurements appear. The single-card samples each pass their own 16dp padding, while
 * the stacked sample pads only its outer Column.
 */
package life.league.dashboard.masonry2.components.metricdetailrow

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import life.league.genesis.core.component.status.params.GenesisStatus

/**
 * Error status with every optional field filled, including source and time, for a self-reported
 * reading.
 */
@Composable
fun createOutOfRangeSelfReportedPreview() {
    MetricDetailRowCard(
        uiModel = MetricDetailRowUiModel(
            measurements = listOf(
                Measurement("214", "mg/dL"),
            ),
            riskLabelName = "Out of Range",
            riskLabelStatus = GenesisStatus.Error,
            referenceRange = "Reference Range: 125-199",
            source = "Self Reported",
            date = "May 31, 2024",
            time = "2:45 PM"
        ),
        modifier = Modifier.padding(16.dp)
    )
}

/**
 * Success counterpart of the previous sample, with a device source name instead of a self-reported
 * one.
 */
@Composable
fun createInRangeFitbitPreview() {
    MetricDetailRowCard(
        uiModel = MetricDetailRowUiModel(
            measurements = listOf(
                Measurement("187", "mg/dL"),
            ),
            riskLabelName = "In Range",
            riskLabelStatus = GenesisStatus.Success,
            referenceRange = "Reference Range: 125-199",
            source = "Fitbit",
            date = "Jun 3, 2023",
            time = "10:30 AM"
        ),
        modifier = Modifier.padding(16.dp)
    )
}

/**
 * Minimal card that omits source, date and time, so the model's own defaults for them apply.
 */
@Composable
fun createInRangeBasicPreview() {
    MetricDetailRowCard(
        uiModel = MetricDetailRowUiModel(
            measurements = listOf(
                Measurement("187", "mg/dL"),
            ),
            riskLabelName = "In Range",
            riskLabelStatus = GenesisStatus.Success,
            referenceRange = "Reference Range: 125-199"
        ),
        modifier = Modifier.padding(16.dp)
    )
}

/**
 * Stacks three cards vertically. Each sets only a date among the optional fields, and they mix
 * Error and Success statuses so the two can be compared side by side.
 */
@Composable
fun createThreeCardPreview() {
    Column(modifier = Modifier.padding(16.dp)) {
        // This card passes no modifier of its own, so its spacing comes only from the Column's
        // padding.
        MetricDetailRowCard(
            uiModel = MetricDetailRowUiModel(
                measurements = listOf(
                    Measurement("214", "mg/dL"),
                ),
                riskLabelName = "Out of Range",
                riskLabelStatus = GenesisStatus.Error,
                referenceRange = "Reference Range: 125-199",
                date = "May 31, 2024"
            )
        )

        MetricDetailRowCard(
            uiModel = MetricDetailRowUiModel(
                measurements = listOf(
                    Measurement("187", "mg/dL"),
                ),
                riskLabelName = "In Range",
                riskLabelStatus = GenesisStatus.Success,
                referenceRange = "Reference Range: 125-199",
                date = "Jun 3, 2023"
            )
        )

        MetricDetailRowCard(
            uiModel = MetricDetailRowUiModel(
                measurements = listOf(
                    Measurement("202", "mg/dL"),
                ),
                riskLabelName = "Out of Range",
                riskLabelStatus = GenesisStatus.Error,
                referenceRange = "Reference Range: 125-199",
                date = "Apr 3, 2023"
            )
        )
    }
}

/**
 * Warning status with referenceRange explicitly null, covering the case where no range text
 * exists.
 */
@Composable
fun createWarningPreview() {
    MetricDetailRowCard(
        uiModel = MetricDetailRowUiModel(
            measurements = listOf(
                Measurement("120", "mg/dL"),
            ),
            riskLabelName = "Warning",
            riskLabelStatus = GenesisStatus.Warning,
            referenceRange = null,
            date = "May 31, 2024"
        ),
        modifier = Modifier.padding(16.dp)
    )
}

/**
 * Two Measurement entries in one card, where the unit field carries the systolic and diastolic
 * labels rather than a physical unit.
 */
@Composable
fun createBloodPressurePreview() {
    MetricDetailRowCard(
        uiModel = MetricDetailRowUiModel(
            measurements = listOf(
                Measurement("120", "systolic"),
                Measurement("80", "diastolic")
            ),
            riskLabelName = "In Range",
            riskLabelStatus = GenesisStatus.Success,
            referenceRange = "Reference Range: 90-120 / 60-80",
            source = "Fitbit",
            date = "Jun 3, 2023"
        ),
        modifier = Modifier.padding(16.dp)
    )
}
