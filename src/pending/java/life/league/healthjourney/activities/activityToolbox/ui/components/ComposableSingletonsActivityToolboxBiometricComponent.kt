/*
 * Renders sample rows of ActivityToolboxBiometricComponent in two Column groups separated by
 * OneVerticalSpacer. The cholesterol rows both use the UNKNOWN status, and the blood pressure rows
 * contrast IN_RANGE with OUT_OF_RANGE. The rows differ in which optional named arguments they pass
 * (value, date, linkToLabResults, onClickLinkLabel), so one screen shows the row with and without
 * each part.
 */
package life.league.healthjourney.activities.activityToolbox.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import life.league.genesis.core.OneVerticalSpacer
import life.league.healthjourney.activities.activityToolbox.domain.models.components.BiometricComponent
import org.joda.time.LocalDate

@Composable
fun cholesterolRowsContent() {
    Column {
        // Passes only a name, icon, status and label, with no value, date or link.
        ActivityToolboxBiometricComponent(
            "LDL Cholesterol",
            icon = "https://placehold.co/36x36",
            status = BiometricComponent.Status.UNKNOWN,
            statusLabel = "No Data Available"
        )
        OneVerticalSpacer()
        // Adds a date, a link and its label, but still no value.
        ActivityToolboxBiometricComponent(
            "HDL Cholesterol",
            date = LocalDate(2023, 5, 11),
            icon = "https://placehold.co/36x36",
            status = BiometricComponent.Status.UNKNOWN,
            statusLabel = "Inconclusive",
            linkToLabResults = "http://example.com",
            onClickLinkLabel = "Learn More"
        )
    }
}

@Composable
fun bloodPressureRowsContent() {
    Column {
        // The only IN_RANGE row, and it supplies a value string with its unit.
        ActivityToolboxBiometricComponent(
            "Systolic Blood Pressure",
            value = "125 mmHg",
            date = LocalDate(2023, 5, 11),
            icon = "https://placehold.co/36x36",
            status = BiometricComponent.Status.IN_RANGE,
            statusLabel = "In Range",
            linkToLabResults = "http://example.com",
            onClickLinkLabel = "LEARN MORE"
        )
        OneVerticalSpacer()
        // Same date, link and label as the systolic row, so only the value and the OUT_OF_RANGE
        // status differ.
        ActivityToolboxBiometricComponent(
            "Diastolic Blood Pressure",
            value = "90 mmHg",
            date = LocalDate(2023, 5, 11),
            icon = "https://placehold.co/36x36",
            status = BiometricComponent.Status.OUT_OF_RANGE,
            statusLabel = "Out of Range",
            linkToLabResults = "http://example.com",
            onClickLinkLabel = "LEARN MORE"
        )
    }
}
