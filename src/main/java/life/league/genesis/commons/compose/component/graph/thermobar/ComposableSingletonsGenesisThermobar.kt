/*
 * Draws four fixed sample thermobars. Each is a GenesisThermobar inside a full-width Box, with
 * 12dp padding and an empty accessibility label. They differ only in tickmarks, indicator value
 * and tint, value range and tickmark style. The four cases are ticks beyond the range, an
 * indicator past maxValue, a fractional range and a themed tickmark style.
 */
package life.league.genesis.commons.compose.component.graph.thermobar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.extension.toFloat
import life.league.genesis.core.component.status.params.GenesisStatus
import life.league.genesis.core.component.status.params.getIconTint
import life.league.genesis.core.theme.GenesisTheme

/**
 * Mixes ticks inside and outside the range: -10 is below minValue 10 and 50 is above maxValue 30,
 * while 18.5 and 24.9 fall inside.
 */
@Composable
internal fun fullRangePreview() {
    Box(Modifier.fillMaxWidth()) {
        // The indicator at 22 sits between the ticks at 18.5 and 24.9, using the Success tint.
        GenesisThermobar(
            tickmarks = listOf(
                Tickmark(-10F, "Too Cold"),
                Tickmark(18.5F, "18.5"),
                Tickmark(24.9F, "24.9"),
                Tickmark(50F, "Too Hot"),
            ),
            indicator = Indicator(22F, GenesisStatus.Success.getIconTint()),
            accessibilityLabel = "",
            modifier = Modifier.padding(12.dp),
            minValue = 10F,
            maxValue = 30F
        )
    }
}

/**
 * The indicator value 35 is above maxValue 30, so this preview exercises an indicator past the end
 * of the range.
 */
@Composable
internal fun bmiPreview() {
    Box(Modifier.fillMaxWidth()) {
        // Both ticks, 18.5 and 24.9, lie inside the 10 to 30 range, so only the indicator lies
        // past the end.
        GenesisThermobar(
            tickmarks = listOf(
                Tickmark(18.5F, "18.5"),
                Tickmark(24.9F, "24.9"),
            ),
            indicator = Indicator(35F, GenesisStatus.Error.getIconTint()),
            accessibilityLabel = "",
            modifier = Modifier.padding(12.dp),
            minValue = 10F,
            maxValue = 30F
        )
    }
}

/**
 * minValue is omitted, so the parameter default applies; tick and indicator values are fractions
 * of maxValue 1.
 */
@Composable
internal fun lowNormalPreview() {
    Box(Modifier.fillMaxWidth()) {
        // The indicator at .8 lies above the last tick at .66 but below maxValue 1.
        GenesisThermobar(
            tickmarks = listOf(
                Tickmark(.33F, "Low"),
                Tickmark(.66F, "Normal"),
            ),
            indicator = Indicator(.8F, GenesisStatus.Success.getIconTint()),
            accessibilityLabel = "",
            modifier = Modifier.padding(12.dp),
            maxValue = 1F
        )
    }
}

/**
 * Uses a 0 to 100 range with the Warning tint, and the indicator at 50 falls between the ticks at
 * 33 and 66.
 */
@Composable
internal fun warningPreview() {
    Box(Modifier.fillMaxWidth()) {
        GenesisThermobar(
            tickmarks = listOf(
                Tickmark(33F, "Low"),
                Tickmark(66F, "Normal"),
            ),
            indicator = Indicator(50F, GenesisStatus.Warning.getIconTint()),
            accessibilityLabel = "",
            modifier = Modifier.padding(12.dp),
            minValue = 0F,
            maxValue = 100F,
            style = TickmarkStyle(
                GenesisTheme.typography.bodyOne,
                GenesisTheme.colors.onSurface.borderDefault,
                GenesisTheme.border.width.thin.toFloat()
            ),
        )
    }
}
