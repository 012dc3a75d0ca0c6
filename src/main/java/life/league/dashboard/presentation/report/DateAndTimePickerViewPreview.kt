package life.league.dashboard.presentation.report

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.time.ZoneId
import java.util.Date
import java.util.Locale
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun DateAndTimePickerViewPreview() {
    Column {
        // A fixed epoch-millis start, locale and zone keep the rendered date and time the same on
        // every machine.
        DateAndTimePickerView(
            onDateTimeChange = {},
            date = Date(1704723158000L),
            modifier = Modifier.padding(GenesisTheme.spacing.oneAndHalf),
            locale = Locale.US,
            zoneId = ZoneId.of("UTC")
        )
        OneVerticalSpacer()
        // This has the same inputs as the picker above; the clock format follows the device.
        DateAndTimePickerView(
            onDateTimeChange = {},
            date = Date(1704723158000L),
            modifier = Modifier.padding(GenesisTheme.spacing.oneAndHalf),
            locale = Locale.US,
            zoneId = ZoneId.of("UTC")
        )
        OneVerticalSpacer()
        // No start date is given here, so the picker falls back to its default
        DateAndTimePickerView(
            onDateTimeChange = {},
            modifier = Modifier.padding(GenesisTheme.spacing.oneAndHalf),
            locale = Locale.US,
            zoneId = ZoneId.of("UTC")
        )
    }
}
