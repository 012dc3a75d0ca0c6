package life.league.genesis.core.component.input.radio.indicator

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import life.league.genesis.core.component.input.params.GenesisInputStatus
import life.league.genesis.core.theme.GenesisTheme

/**
 * The indicator has no error flag: the error look comes from the ERROR status row, so this and
 * IndicatorsPreviewAlt build the same rows.
 */
@Composable
fun IndicatorsPreview() {
    Column(
        modifier = Modifier
            .background(GenesisTheme.colors.surface.backgroundPrimary)
            .padding(8.dp),
        verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half)
    ) {
        // One row per GenesisInputStatus entry, so a new status value shows up here without edits.
        GenesisInputStatus.values().forEach {
            IndicatorItem(
                status = it
            )
        }
        // These rows leave status at IndicatorItem's default, showing a disabled and an enabled
        // pair (each pair is one selected and one unselected indicator) outside the status loop.
        IndicatorItem(
            enabled = false
        )
        IndicatorItem()
    }
}

@Composable
fun IndicatorsPreviewAlt() {
    Column(
        modifier = Modifier
            .background(GenesisTheme.colors.surface.backgroundPrimary)
            .padding(8.dp),
        verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half)
    ) {
        GenesisInputStatus.values().forEach {
            IndicatorItem(
                status = it
            )
        }
        IndicatorItem(
            enabled = false
        )
        IndicatorItem()
    }
}
